/*
 * Binds custom XML attributes from Android Data Binding onto views and custom widgets. Data
 * binding calls each adapter when its bound values change; the adapters share no state and may run
 * in any order. Some adapters build text: sized spans, or input filters that drop non-ASCII or
 * space characters. One animates a label in or out as its text appears or empties. Several derive
 * a button state or an icon from PasswordUtils and EmailUtils checks, and the rest pass values and
 * listeners straight through to the custom view groups.
 */
package com.tormenix.module.binding_adapter

import android.text.InputFilter
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.module.utils.DrawableUtils
import com.tormenix.module.utils.EmailUtils
import com.tormenix.module.utils.PasswordUtils
import com.tormenix.module.view.ButtonState
import com.tormenix.module.view.CheckEmailCodeViewGroup
import com.tormenix.module.view.CheckEmailState
import com.tormenix.module.view.CheckPasswordState
import com.tormenix.module.view.CheckPasswordViewGroup
import com.tormenix.module.view.CodeEditText
import com.tormenix.module.view.CommonScrollTitleLayout
import com.tormenix.module.view.CommonTitleLayout
import com.tormenix.module.view.CustomTypefaceSpan
import com.tormenix.module.view.DragPointView
import com.tormenix.module.view.InputEmailAddressViewGroup
import com.tormenix.module.view.RecommendEmailView
import com.tormenix.module.view.StateButton
import com.tormenix.module.view.StateButtonClickListener
import com.tormenix.module.view.TabSelectView
import com.tormenix.module.view.TypeWriterTextView
import com.tormenix.module_base.R
import kotlin.jvm.JvmStatic

object CustomViewBindingAdapter {

    /**
     * Builds "big small" text in one TextView. The big part is 36dp and uses the bebas_s font, and
     * the small part is 16dp. Both attributes must be bound.
     */
    @BindingAdapter(value = [
        "camelStyleBig", "camelStyleSmall"
    ], requireAll = true)
    @JvmStatic
    fun setCamelStyleText(v: TextView, camelBigText: String, camelSmallText: String) {
        val start = SpannableStringBuilder()
        start.append(camelBigText)
        // The size is given in dp, because the second argument to AbsoluteSizeSpan is true.
        start.setSpan(AbsoluteSizeSpan(36, true), 0, camelBigText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // getFont can return null, and then the big part keeps the TextView's own typeface and
        // only its size changes.
        ResourcesCompat.getFont(v.context, R.font.bebas_s)?.run {
            start.setSpan(CustomTypefaceSpan(this), 0, camelBigText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The separating space gets no size span, so it takes the TextView's text size.
        start.append(" ")
        start.append(camelSmallText)
        // The span covers only the small text. For big "12" and small "km" the builder holds "12
        // km" with length 5, so the span runs from 3 to 5.
        start.setSpan(AbsoluteSizeSpan(16, true), start.length - camelSmallText.length - 0, start.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        v.text = start
    }

    /**
     * Blocks long-press on the EditText only when the value is exactly true.
     */
    @BindingAdapter(value = [
        "disablePasteEdit"
    ])
    @JvmStatic
    fun setDisablePasteEdit(editText: EditText, disablePasteEdit: Boolean?) {
        // A null or false value returns without touching the listener, so a listener set by an
        // earlier true binding stays in place.
        if (disablePasteEdit != true) {
            return
        }
        // Consuming the long click keeps the paste menu from showing
        editText.setOnLongClickListener { true }
    }

    /**
     * Sets the same left and right padding, given in dp. The top and bottom padding are read back
     * and kept.
     */
    @BindingAdapter(value = [
        "bgPaddingHorizontal"
    ])
    @JvmStatic
    fun setBgPaddingHorizontal(bgView: View, bgPaddingHorizontal: Float?) {
        // A null value leaves the current padding as it is.
        if (bgPaddingHorizontal == null) {
            return
        }
        val paddingPx = ConvertUtils.dp2px(bgPaddingHorizontal)
        bgView.setPadding(paddingPx, bgView.paddingTop, paddingPx, bgView.paddingBottom)
    }

    /**
     * Adds one InputFilter that can drop non-ASCII input and strip spaces. Both flags must be
     * non-null, or no filter is added.
     */
    @BindingAdapter(value = [
        "noSpaceForEdittext", "noUnicodeForEdittext"
    ], requireAll = true)
    @JvmStatic
    fun setNoSpaceUnicodeForEdittext(view: EditText, noSpaceForEdittext: Boolean?, noUnicodeForEdittext: Boolean?) {
        if (null != noSpaceForEdittext && null != noUnicodeForEdittext) {
            // The new filter is appended after any existing filters rather than replacing them.
            // Each call of this adapter with non-null values appends one more filter.
            val inputFilters = view.filters ?: emptyArray()
            view.filters = inputFilters + arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
                if (source == null) {
                    // Returning null from an InputFilter accepts the source text unchanged.
                    return@InputFilter null
                }
                // The non-ASCII check runs first, on the original source.
                val filter1 = if (noUnicodeForEdittext) {
                    var isUnicode = false
                    for (i in 0 until source.length) {
                        // A single character above 0x7F discards the whole inserted chunk, not
                        // just that character. Pasting "abé" inserts nothing.
                        if (source[i].toInt() > 0x7F) {
                            isUnicode = true
                            break
                        }
                    }
                    if (isUnicode) {
                        ""
                    } else {
                        source
                    }
                } else {
                    source
                }
                // Removes only the plain space character ' '. Tabs and other whitespace pass
                // through.
                val filter2 = if (noSpaceForEdittext) {
                    val stringBuilder = StringBuilder()
                    for (i in 0 until filter1.length) {
                        val ch = filter1[i]
                        if (ch != ' ') {
                            stringBuilder.append(ch)
                        }
                    }
                    stringBuilder
                } else {
                    filter1
                }

                // Returning null keeps the input unchanged
                if (filter2.length == source.length) {
                    null
                } else if (source is SpannableStringBuilder) {
                    SpannableStringBuilder(filter2)
                } else if (source is SpannableString) {
                    SpannableString(filter2)
                } else if (source is StringBuilder) {
                    StringBuilder(filter2)
                } else {
                    filter2.toString()
                }
            })
        }
    }

    /**
     * Shows the label with an animation when the string becomes non-empty and hides it when it
     * empties. All three attributes must be bound.
     */
    @BindingAdapter(value = [
        "labelAnimationByString", "enableLabel", "inputEditTextId"
    ], requireAll = true)
    @JvmStatic
    fun setLabelAnimationByString(view: View, labelAnimationByString: String?, enableLabel: Boolean?, inputEditTextId: Int?) {
        // When the label is disabled it is set to GONE at once, with no animation.
        if (enableLabel != true) {
            view.visibility = View.GONE
            return
        }

        val isShowing = View.VISIBLE == view.visibility

        val isTarget = !labelAnimationByString.isNullOrEmpty()

        // The animation runs only when the current visibility differs from the target. A view that
        // is already VISIBLE while text stays non-empty is left alone, so repeated bindings do not
        // restart the animation.
        if (isShowing == isTarget) {
            return
        }

        val editText: EditText?
        val originalHintColor: Int?
        if (null != inputEditTextId) {
            // The EditText is found by id under the label's parent, so it must sit in the same
            // parent subtree. If it is not found, editText is null and the hint handling is
            // skipped.
            val searchView: ViewGroup? = view.parent as? ViewGroup
            editText = searchView?.findViewById(inputEditTextId)
            originalHintColor = editText?.currentHintTextColor
        } else {
            editText = null;
            originalHintColor = null;
        }

        // When showing, the label slides up from one own height below to its place. When hiding,
        // it slides down by half its height.
        val translateSet = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, if (isTarget) 1f else 0f,
            Animation.RELATIVE_TO_SELF, if (isTarget) 0f else 0.5f).also {
            it.duration = 200
        }
        // Fades from 0 to 1 when showing and from 1 to 0 when hiding.
        val alphaSet = AlphaAnimation(if (isTarget) 0f else 1f, if (isTarget) 1f else 0f).also {
            it.duration = 200
        }
        // Grows from 85% to full size around its center when showing. When hiding the scale is 1
        // to 1, so it has no visible effect.
        val scaleParams = if (isTarget) {
            0.85f to 1f
        } else {
            1f to 1f
        }
        val scaleSet = ScaleAnimation(
            scaleParams.first,
            scaleParams.second,
            scaleParams.first,
            scaleParams.second,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f,
        ).also {
            it.duration = 200
        }
        // The set is built with true, so all three animations share its interpolator and each
        // lasts 200 ms.
        val animationSet = AnimationSet(true).also {
            it.addAnimation(translateSet)
            it.addAnimation(alphaSet)
            it.addAnimation(scaleSet)
            // fillAfter keeps the final transform after the animation ends. Without it a hidden
            // label would snap back before it is set to GONE.
            it.fillAfter = true
        }
        if (isTarget) {
            // The view must be VISIBLE before startAnimation, or the slide-in would not be drawn.
            view.visibility = View.VISIBLE;
        } else {
            // Hide the hint while the label moves out, restore its alpha afterwards
            if (editText != null && originalHintColor != null) {
                // Masking with 0x00FFFFFF keeps the RGB part and zeroes the alpha, so 0x80AAAAAA
                // becomes 0x00AAAAAA.
                editText.setHintTextColor(originalHintColor and 0x00FFFFFF)
            }

            animationSet.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }
                override fun onAnimationEnd(animation: Animation?) {
                    // Visibility changes to GONE only after the animation ends, so isShowing stays
                    // true while the label animates out.
                    view.visibility = View.GONE

                    // The hint color is restored in a runnable posted to the EditText 10 ms after
                    // the animation ends.
                    editText?.postDelayed({
                        originalHintColor?.let {
                            // The saved color is put back whole, so the hint gets its earlier
                            // alpha again.
                            editText.setHintTextColor(it)
                        }
                    }, 10)
                }
                override fun onAnimationRepeat(animation: Animation?) {

                }
            })
        }
        view.startAnimation(animationSet);
    }

    @BindingAdapter("loginCustomBg")
    @JvmStatic
    fun setLoginCustomBg(bgView: View, loginCustomBg: Boolean) {
        // true uses DrawableUtils' login background. false uses the color_white resource as a
        // drawable.
        bgView.background =if (loginCustomBg) {
            DrawableUtils.getLoginBGDrawableStyle2()
        } else {
            bgView.context.getDrawable(R.color.color_white)
        }
    }

    /**
     * Switches the background, text color and enabled flag together. All five attributes must be
     * bound.
     */
    @BindingAdapter(value = [
        "tvEnableValue", "tvBgEnableResId", "tvBgDisableResId", "tvColorEnableResId", "tvColorDisableResId",
    ], requireAll = true)
    @JvmStatic
    fun setBgAndTextColorForTV(textView: TextView, enable: Boolean?, bgEnableResId: Int, bgDisableResId: Int, colorEnableResId: Int, colorDisableResId: Int) {
        // A null value is handled like false, so the view ends up disabled.
        if (enable == true) {
            // setTextColor takes a color int, not a resource id, so the bound color values must
            // already be resolved colors.
            textView.setTextColor(colorEnableResId)
            textView.setBackgroundResource(bgEnableResId)
            textView.isEnabled = true
        } else {
            textView.setTextColor(colorDisableResId)
            textView.setBackgroundResource(bgDisableResId)
            textView.isEnabled = false
        }
    }

    @BindingAdapter(value = [
        "setTypeWriterStr"
    ])
    @JvmStatic
    fun setTypeWriterStr(typeWriterTextView: TypeWriterTextView, text: String?) {
        // A null text skips the call, and the view keeps the text it is showing.
        text?.let {
            typeWriterTextView.setTypingText(it)
        }
    }

    @BindingAdapter(value = [
        "recommendEmailCorrectionState"
    ])
    @JvmStatic
    fun setRecommendEmailCorrectionState(recommendEmailView: RecommendEmailView, recommendEmailCorrectionState: Boolean?) {
        // A null value becomes false.
        recommendEmailView.correctionState = recommendEmailCorrectionState ?: false
    }

    @BindingAdapter(value = [
        "setRecommendEmailEnable"
    ])
    @JvmStatic
    fun setRecommendEmailEnable(recommendEmailView: RecommendEmailView, enable: Boolean?) {
        // A null value is passed on as false.
        recommendEmailView.setCheckState(enable ?: false)
    }

    @BindingAdapter(value = [
        "setRecommendEmailListener"
    ])
    @JvmStatic
    fun setRecommendEmailListener(recommendEmailView: RecommendEmailView, onRecommendEmailClickListener: RecommendEmailView.OnRecommendEmailClickListener?) {
        // Assigns the listener as given, so a null binding clears any earlier listener.
        recommendEmailView.onRecommendEmailClickListener = onRecommendEmailClickListener
    }

    @BindingAdapter(value = [
        "setRecommendEmailInput"
    ])
    @JvmStatic
    fun setRecommendEmailInput(recommendEmailView: RecommendEmailView, inputEmail: String?) {
        recommendEmailView.setInputEmail(inputEmail)
    }

    @BindingAdapter(value = [
        "setRecommendEmailData"
    ])
    @JvmStatic
    fun setRecommendEmailData(recommendEmailView: RecommendEmailView, data: List<String>?) {
        recommendEmailView.setAllRecommendEmail(data)
    }

    @BindingAdapter(value = [
        "setTabSelectViewListener"
    ])
    @JvmStatic
    fun setTabSelectViewListener(tabSelectView: TabSelectView, onSelectListener: TabSelectView.OnSelectListener) {
        // The listener parameter is non-null, so the bound expression has to supply an instance.
        tabSelectView.setOnSelectListener(onSelectListener)
    }

    @BindingAdapter(value = [
        "setTabViewItem", "setTabViewSelectedBgColor"
    ], requireAll = true)
    /**
     * Sets the items before the selected background color, in that order.
     */
    @JvmStatic
    fun setTabViewSelectItemAndColor(tabSelectView: TabSelectView, dataList: List<String>, tabViewSelectedBgColor: Int) {
        tabSelectView.setSelectItem(dataList)
        tabSelectView.setTabSelectedBgColor(tabViewSelectedBgColor)
    }

    @BindingAdapter(value = [
        "stateWithPwdContent"
    ])
    @JvmStatic
    fun setStateByPassword(view: StateButton, inputPassword: String?) {
        // The button is Normal only for a password that PasswordUtils accepts. Every other value,
        // null included, gives Closure.
        view.setButtonState(if (PasswordUtils.isPasswordValid(inputPassword)) {
            ButtonState.Normal
        } else {
            ButtonState.Closure
        })
    }


    @BindingAdapter(value = [
        "stateWithEmailAccount", "stateWithEmailSupportYKB"
    ], requireAll = true)
    @JvmStatic
    fun setStateByEmail(view: StateButton, email: String?, supportYKB: Boolean?) {
        // With the YKB flag true, an email that passes either the standard rule or the YKB rule is
        // accepted. With the flag null or false, only the standard rule applies.
        val isEmailValidByYKB = if (true == supportYKB) {
            EmailUtils.isEmailValid(email) || EmailUtils.isEmailValidByYKB(email)
        } else {
            EmailUtils.isEmailValid(email)
        }
        view.setButtonState(if (isEmailValidByYKB) {
            ButtonState.Normal
        } else {
            ButtonState.Closure
        })
    }

    @BindingAdapter(value = [
        "stateEmail", "statePwd", "emailSupportYKB", "emailCorrectionState"
    ], requireAll = true)
    @JvmStatic
    fun setStateByEmailAndPwd(view: StateButton, email: String?, pwd: String?, supportYKB: Boolean?, emailCorrectionState: Boolean?) {
        val emailValid = if (true == supportYKB) {
            EmailUtils.isEmailValid(email) || EmailUtils.isEmailValidByYKB(email)
        } else {
            EmailUtils.isEmailValid(email)
        }
        // Despite its name, this value is true when the email is not blocked. It goes false only
        // when the correction flag is true and isInCorrection reports the email. With the flag
        // null or false, isInCorrection is never called.
        val emailInCorrection = !(emailCorrectionState == true && EmailUtils.isInCorrection(email))
        // All three checks must pass. A valid email with a valid password still gives Closure when
        // the correction check blocks it.
        view.setButtonState(if (emailValid && emailInCorrection && PasswordUtils.isPasswordValid(pwd)) {
            ButtonState.Normal
        } else {
            ButtonState.Closure
        })
    }

    @BindingAdapter(value = [
        "inputPassword", "inputPasswordSecond"
    ], requireAll = true)
    @JvmStatic
    fun setStateByPasswordAndSecond(view: StateButton, inputPassword: String?, inputPasswordSecond: String?) {
        // Each password is checked against PasswordUtils on its own. Their equality is not
        // compared here.
        view.setButtonState(if (PasswordUtils.isPasswordValid(inputPassword) && PasswordUtils.isPasswordValid(inputPasswordSecond)) {
            ButtonState.Normal
        } else {
            ButtonState.Closure
        })
    }

    @BindingAdapter(value = [
        "setStateButtonClickListener"
    ])
    @JvmStatic
    fun setStateButtonClickListener(stateButton: StateButton, stateButtonClickListener: StateButtonClickListener) {
        // Replaces any earlier click listener on the button.
        stateButton.stateButtonClickListener = stateButtonClickListener
    }

    @BindingAdapter(value = [
        "setButtonState"
    ])
    @JvmStatic
    fun setButtonState(stateButton: StateButton, state: ButtonState) {
        stateButton.setButtonState(state)
    }

    @BindingAdapter(value = [
        "isShow", "lockResId", "unLockResId"
    ], requireAll = true)
    @JvmStatic
    fun setSrcByPassWordType(imageView: ImageView, isShow: Boolean?, lockResId: Int, unLockResId: Int) {
        // Only an exact true picks the unlock resource. Null or false picks the lock resource.
        imageView.setImageResource(if (true == isShow) {
            unLockResId
        } else {
            lockResId
        })
    }

    @BindingAdapter(value = [
        "setValidPassword"
    ])
    @JvmStatic
    fun setPasswordValidIconByStr(view: ImageView, setValidPassword: String?) {
        // The icon follows the same password rule that the button adapters use, so icon and button
        // state agree for the same input.
        view.setImageResource(if (PasswordUtils.isPasswordValid(setValidPassword)) {
            R.mipmap.icon_successful
        } else {
            R.mipmap.icon_failed
        })
    }

    @BindingAdapter(value = [
        "setValidEmail", "supportYKBRule", "emailCorrectionState"
    ], requireAll = true)
    @JvmStatic
    fun setEmailValidIconByStr(view: ImageView, setValidEmail: String?, supportYKBRule: Boolean?, emailCorrectionState: Boolean?) {
        // Applies the same email rule and correction rule as setStateByEmailAndPwd. Flags that are
        // null or false turn the YKB rule and the correction check off.
        val isEmailValid = if (supportYKBRule == true) {
            EmailUtils.isEmailValid(setValidEmail) || EmailUtils.isEmailValidByYKB(setValidEmail)
        } else {
            EmailUtils.isEmailValid(setValidEmail)
        }
        val enableCheckCorrection = emailCorrectionState == true
        val inCorrection = enableCheckCorrection && EmailUtils.isInCorrection(setValidEmail)
        // For example, with correction enabled, an email that passes the standard rule but is
        // reported by isInCorrection gets icon_failed.
        val isResult = isEmailValid && !inCorrection

        view.setImageResource(if (isResult) {
            R.mipmap.icon_successful
        } else {
            R.mipmap.icon_failed
        })
    }

    @BindingAdapter(value = [
        "setCheckPasswordState"
    ])
    @JvmStatic
    fun setCheckPasswordState(checkPasswordViewGroup: CheckPasswordViewGroup, state: CheckPasswordState) {
        // The remaining adapters for the password, email and code view groups pass the bound value
        // straight to the matching setter or property.
        checkPasswordViewGroup.setCheckPasswordState(state)
    }

    @BindingAdapter(value = [
        "setConfirmEmail"
    ])
    @JvmStatic
    fun setConfirmEmail(checkPasswordViewGroup: CheckPasswordViewGroup, email: String?) {
        checkPasswordViewGroup.setCheckEmail(email)
    }

    @BindingAdapter(value = [
        "setConfirmState"
    ])
    @JvmStatic
    fun setConfirmState(checkPasswordViewGroup: CheckPasswordViewGroup, state: ButtonState) {
        checkPasswordViewGroup.setConfirmState(state)
    }

    @BindingAdapter(value = [
        "setInputPasswordConfirmListener"
    ])
    @JvmStatic
    fun setInputPasswordConfirmListener(checkPasswordViewGroup: CheckPasswordViewGroup, inputPasswordSubmitListener: CheckPasswordViewGroup.InputPasswordSubmitListener?) {
        // Assigning null clears the submit listener.
        checkPasswordViewGroup.inputPasswordSubmitListener = inputPasswordSubmitListener
    }

    @BindingAdapter(value = [
        "setCheckEmailState"
    ])
    @JvmStatic
    fun setCheckEmailState(inputEmailAddressViewGroup: InputEmailAddressViewGroup, state: CheckEmailState) {
        inputEmailAddressViewGroup.setCheckEmailState(state)
    }

    @BindingAdapter(value = [
        "setOldEmail"
    ])
    @JvmStatic
    fun setOldEmail(inputEmailAddressViewGroup: InputEmailAddressViewGroup, email: String?) {
        inputEmailAddressViewGroup.setOldEmail(email)
    }

    @BindingAdapter(value = [
        "setInputMsg"
    ])
    @JvmStatic
    fun setInputMsg(inputEmailAddressViewGroup: InputEmailAddressViewGroup, msg: String?) {
        inputEmailAddressViewGroup.setMsg(msg)
    }

    @BindingAdapter(value = [
        "setSubmitState"
    ])
    @JvmStatic
    fun setSubmitState(inputEmailAddressViewGroup: InputEmailAddressViewGroup, state: ButtonState) {
        inputEmailAddressViewGroup.setSubmitState(state)
    }

    @BindingAdapter(value = [
        "setInputEmailSubmitListener"
    ])
    @JvmStatic
    fun setInputEmailSubmitListener(inputEmailAddressViewGroup: InputEmailAddressViewGroup, inputEmailSubmitListener: InputEmailAddressViewGroup.InputEmailSubmitListener?) {
        inputEmailAddressViewGroup.setInputEmailSubmitListener(inputEmailSubmitListener)
    }

    @BindingAdapter(value = [
        "setDragPointStateChangeListener"
    ])
    @JvmStatic
    fun setDragPointStateChangeListener(dragPointView: DragPointView, dragPointStateChangeListener: DragPointView.DragPointStateChangeListener) {
        dragPointView.setDragPointStateChangeListener(dragPointStateChangeListener)
    }

    @BindingAdapter(value = [
        "setResendEmailCodeStr"
    ])
    @JvmStatic
    fun setResendEmailCodeStr(checkEmailCodeViewGroup: CheckEmailCodeViewGroup, str: String?) {
        checkEmailCodeViewGroup.setResendEmailCodeStr(str)
    }

    @BindingAdapter(value = [
        "setResendEmailCodeEnable"
    ])
    @JvmStatic
    fun setResendEmailCodeEnable(checkEmailCodeViewGroup: CheckEmailCodeViewGroup, enable: Boolean?) {
        checkEmailCodeViewGroup.setResendEmailCodeEnable(enable)
    }

    @BindingAdapter(value = [
        "setErrorMsg"
    ])
    @JvmStatic
    fun setErrorMsg(checkEmailCodeViewGroup: CheckEmailCodeViewGroup, msg: String?) {
        checkEmailCodeViewGroup.setErrorMsg(msg)
    }

    @BindingAdapter(value = [
        "unFocusedBorderColor"
    ])
    @JvmStatic
    fun setUnFocusedBorderColor(checkEmailCodeViewGroup: CheckEmailCodeViewGroup, unFocusedBorderColor: Int?) {
        checkEmailCodeViewGroup.setUnFocusedBorderColor(unFocusedBorderColor)
    }

    @BindingAdapter(value = [
        "setInputCode"
    ])
    @JvmStatic
    fun setInputCode(checkEmailCodeViewGroup: CheckEmailCodeViewGroup, code: String?) {
        checkEmailCodeViewGroup.setInputCode(code)
    }

    @BindingAdapter(value = [
        "setOnCodeListener"
    ])
    @JvmStatic
    fun setOnCodeListener(checkEmailCodeViewGroup: CheckEmailCodeViewGroup, onCodeFinishListener: CodeEditText.OnCodeListener?) {
        checkEmailCodeViewGroup.setOnCodeListener(onCodeFinishListener)
    }

    @BindingAdapter(value = [
        "setCodeState"
    ])
    @JvmStatic
    fun setCodeState(checkEmailCodeViewGroup: CheckEmailCodeViewGroup, codeState: CodeEditText.CodeState?) {
        checkEmailCodeViewGroup.setCodeState(codeState)
    }

    @BindingAdapter(value = [
        "setEmailCodeClickListener"
    ])
    @JvmStatic
    fun setEmailCodeClickListener(checkEmailCodeViewGroup: CheckEmailCodeViewGroup, emailCodeClickListener: CheckEmailCodeViewGroup.EmailCodeClickListener?) {
        // Assigning null clears the click listener.
        checkEmailCodeViewGroup.emailCodeClickListener = emailCodeClickListener
    }

    @BindingAdapter(value = [
        "setCheckEmail"
    ])
    @JvmStatic
    fun setCheckEmail(checkEmailCodeViewGroup: CheckEmailCodeViewGroup, email: String?) {
        checkEmailCodeViewGroup.setCheckEmail(email)
    }

    @BindingAdapter(value = [
        "setSrcByPasswordType"
    ])
    @JvmStatic
    fun setSrcByPasswordType(imageView: ImageView, isShow: Boolean?) {
        // Only an exact true picks icon_hide. Null or false picks icon_show. This is fixed, unlike
        // setSrcByPassWordType, which takes its resources from attributes.
        imageView.setImageResource(if (true == isShow) {
            R.mipmap.icon_hide
        } else {
            R.mipmap.icon_show
        })
    }

    @BindingAdapter(value = [
        "setMoreEvent"
    ])
    @JvmStatic
    fun setMoreEvent(commonScrollTitleLayout: CommonScrollTitleLayout, moreEvent: (() -> Unit)?) {
        // The lambda is stored as given, so a null binding clears the earlier callback.
        commonScrollTitleLayout.moreEvent = moreEvent
    }

    @BindingAdapter(value = [
        "setBackEvent"
    ])
    @JvmStatic
    fun setBackEvent(commonScrollTitleLayout: CommonScrollTitleLayout, backEvent: (() -> Unit)?) {
        commonScrollTitleLayout.backEvent = backEvent
    }

    @BindingAdapter(value = [
        "setAnimJsonPath"
    ])
    /**
     * Loads a Lottie animation from an asset path and starts it. A blank path only stops playback
     * and keeps the loaded animation.
     */
    @JvmStatic
    fun setAnimJsonPath(lottieAnimationView: LottieAnimationView, path: String?) {
        if (!path.isNullOrBlank()) {
            // Any running animation is cancelled before the new file is loaded.
            if (lottieAnimationView.isAnimating) {
                lottieAnimationView.cancelAnimation()
            }
            lottieAnimationView.setAnimation(path)
            // playAnimation runs only when the view is not already animating after setAnimation.
            if (!lottieAnimationView.isAnimating) {
                lottieAnimationView.playAnimation()
            }
        } else {
            if (lottieAnimationView.isAnimating) {
                lottieAnimationView.cancelAnimation()
            }
        }
    }

    @BindingAdapter(value = [
        "setClickEvent"
    ])
    @JvmStatic
    fun setClickEvent(commonTitleLayout: CommonTitleLayout, clickListener: View.OnClickListener) {
        // When eventView is null, no listener is attached. Otherwise clicks go through ClickUtils'
        // single debouncing, so rapid repeat taps do not each fire the listener.
        commonTitleLayout.eventView?.let {
            ClickUtils.applySingleDebouncing(it, clickListener)
        }
    }
}
