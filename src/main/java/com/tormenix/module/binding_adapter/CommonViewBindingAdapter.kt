/*
 * Data-binding adapters that turn bound values into view changes: status-bar and system-bar
 * offsets, visibility switches, enabled states from form input, debounced clicks, fades and
 * slides, and tab/pager wiring. Each adapter is a static method that generated binding code calls
 * with the view and the bound value. Most act at once, while the inset adapters act only when
 * window insets are dispatched, and a few post their work with a delay. Five offset adapters share
 * one keyed view tag as a done-flag, so a view gets at most one offset, from whichever of them
 * applies first. The input adapters compute a Boolean, and several pass it to setTextColorByEnable
 * so text color matches isEnabled.
 */
package com.tormenix.module.binding_adapter

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jaeger.library.StatusBarUtil
import com.tormenix.module.base.getString
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module.enums.ModeState
import com.tormenix.module.utils.EmailUtils
import com.tormenix.module.utils.PasswordUtils
import com.tormenix.module.view.InputState
import com.tormenix.module.view.InputStateView
import com.tormenix.module.view.ProgressButton
import com.tormenix.module_base.R
import kotlin.jvm.JvmStatic
import kotlin.math.max

object CommonViewBindingAdapter {

    /**
     * View tag key whose Boolean true marks a view that already received an offset.
     * setPaddingStatusBarHeight, setPaddingStatusBarHeightBottom,
     * setPaddingStatusBarHeightWithSpace, addStatusBarHeight and setMarginStatusBarHeight all
     * check and set it, so once one of them has applied an offset, the others skip that view.
     */
    const val KEY_OFFSET = -123
    /**
     * Written as the view's plain tag by the offset adapters, replacing any tag already there; it
     * is separate from the keyed flag above.
     */
    const val TAG_OFFSET = "TAG_OFFSET"
    /**
     * Tag key holding the scroll listener registered by the last addOnScrollChangedListener bind,
     * so the next bind can unregister it.
     */
    private const val KEY_SCROLL_LISTENER = -124

    /** [getStatusHeight] read as a property. */
    val statusHeight: Int
        /**
         * The JVM getter for this property would also be named getStatusHeight and clash with the
         * function below, so the getter is renamed. Every read recomputes the height.
         */
        @JvmName("statusHeightValue") get() = getStatusHeight()

    /**
     * Below API 29 this is the library's status-bar height. From 29 on it takes the larger of that
     * height and the top activity's display-cutout safe top inset, using 0 when there is no top
     * activity or no cutout; for example, a 96 px cutout inset and a 72 px bar give 96.
     */
    fun getStatusHeight(): Int {
        val statusBarHeight = if (Build.VERSION.SDK_INT < 29) {
            BarUtils.getStatusBarHeight()
        } else {
            val activity = ActivityUtils.getTopActivity()
            val displayCutout = activity?.windowManager?.defaultDisplay?.cutout
            max(
                displayCutout?.safeInsetTop ?: 0,
                BarUtils.getStatusBarHeight()
            )
        }
        return statusBarHeight
    }

    /**
     * 添加statusbar高度的padding
     */
    @BindingAdapter(value = ["setPaddingStatusBarHeight"])
    @JvmStatic
    fun setPaddingStatusBarHeight(view: View, need: Boolean) {
        // Runs once per view: the keyed flag set at the end makes later binds return early,
        // including rebinds with true, so the padding is not stacked. False does nothing and does
        // not undo an earlier offset.
        if (need) {
            view.tag = CommonViewBindingAdapter.TAG_OFFSET
            if (view.getTag(KEY_OFFSET) == true) {
                return
            }

            val paddingLeft = view.paddingLeft
            // The status height is added to the existing top padding, so 16 px plus a 72 px bar
            // gives 88 px.
            val paddingTop = view.paddingTop + getStatusHeight()
            val paddingRight = view.paddingRight
            val paddingBottom = view.paddingBottom
            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

            view.setTag(KEY_OFFSET, true)
        }
    }

    /**
     * 添加底部系统栏高度的padding
     */
    @BindingAdapter(value = ["setPaddingStatusBarHeightBottom"])
    @JvmStatic
    fun setPaddingStatusBarHeightBottom(view: View, need: Boolean) {
        if (need) {
            // Padding is applied on the first window-insets dispatch, not at bind time, so nothing
            // changes until the view receives insets. Later dispatches hit the keyed flag and
            // leave the padding as it is.
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                view.tag = CommonViewBindingAdapter.TAG_OFFSET
                if (view.getTag(KEY_OFFSET) == true) {
                } else {
                    val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    LogUtils.d(inset.top, inset.bottom)
                    // Top padding is forced to 0 and the system-bar bottom inset is added to the
                    // current bottom padding; left and right are kept.
                    v.setPadding(
                        view.paddingLeft,
                        0,
                        view.paddingRight,
                        inset.bottom + view.paddingBottom
                    )
                    view.setTag(KEY_OFFSET, true)
                }
                // Insets are returned unconsumed so child views still receive them.
                insets
            }
        }
    }

    /**
     * 延迟设置底部padding，need为true时再加上系统栏底部高度
     */
    @BindingAdapter(value = ["needPadding", "bottomPadding"], requireAll = true)
    @JvmStatic
    fun setPaddingStatusBarHeightBottomWithSpace(
        view: View,
        need: Boolean,
        bottomPadding: Float
    ) {
            // There is no keyed flag here: every insets dispatch schedules a new padding. Because
            // the values are absolute rather than added to the current padding, repeated
            // dispatches give the same result.
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                v.postDelayed({
                    v.setPadding(
                        v.paddingLeft,
                        0,
                        v.paddingRight,
                        if (need) {
                            val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                            inset.bottom + ConvertUtils.dp2px(bottomPadding)
                        } else {
                            ConvertUtils.dp2px(bottomPadding)
                        }
                    )
                }, 250)

                insets
            }
            // Insets reach only attached views, so the request is made now if the view is
            // attached, otherwise on its first attach. The attach listener removes itself, so
            // later attaches do not request again.
            if (ViewCompat.isAttachedToWindow(view)) {
                ViewCompat.requestApplyInsets(view)
            } else {
                if (view.isAttachedToWindow) {
                    ViewCompat.requestApplyInsets(view)
                } else {
                    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View?) {
                            view.removeOnAttachStateChangeListener(this)
                            ViewCompat.requestApplyInsets(view)
                        }

                        override fun onViewDetachedFromWindow(v: View?) {
                        }
                    })
                }
            }
    }

    /**
     * 根据状态栏与系统栏添加padding
     */
    @BindingAdapter(value = ["needPaddingStatusVertical"])
    @JvmStatic
    fun setPaddingStatusBarHeightWithSpace(
        view: View,
        needPaddingStatusVertical: Boolean
    ) {
        if (needPaddingStatusVertical) {
            view.tag = CommonViewBindingAdapter.TAG_OFFSET
            // Applied on the first insets dispatch only, through the keyed flag. The status height
            // is added to top, the right padding is replaced by the system-bar right inset, and
            // the bottom inset is added to bottom; top 0 with a 72 px bar becomes 72, and bottom 8
            // with a 63 px bar becomes 71.
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                LogUtils.d(view.getTag(KEY_OFFSET))
                if (view.getTag(KEY_OFFSET) == true) {
                } else {
                    val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    LogUtils.d(view.paddingTop + getStatusHeight())
                    v.setPadding(
                        view.paddingLeft,
                        view.paddingTop + getStatusHeight(),
                        inset.right,
                        inset.bottom + view.paddingBottom
                    )
                    view.setTag(KEY_OFFSET, true)
                }
                insets
            }
        }
    }

    /**
     * 添加statusbar高度的高度
     */
    @BindingAdapter(value = ["addStatusBarHeight"])
    @JvmStatic
    fun addStatusBarHeight(view: View, need: Boolean) {
        if (need) {
            view.tag = CommonViewBindingAdapter.TAG_OFFSET
            if (view.getTag(KEY_OFFSET) == true) {
                return
            }

            // Grows the layout height by the status height, once per view. This needs existing
            // layoutParams holding a fixed pixel height, because MATCH_PARENT and WRAP_CONTENT are
            // negative constants, not sizes.
            val layoutParams = view.layoutParams
            layoutParams.height += getStatusHeight()
            view.layoutParams = layoutParams

            view.setTag(KEY_OFFSET, true)
        }
    }

    @BindingAdapter("setBackGroundColor")
    @JvmStatic
    fun setBackGroundColor(view: View, integer: Int?) {
        // Null means transparent; the value is a color int, not a resource id.
        view.setBackgroundColor(integer ?: Color.TRANSPARENT)
    }

    /**
     * 添加间距
     */
    @BindingAdapter("setPaddingBottom")
    @JvmStatic
    fun setPaddingBottom(view: View, bottom: Int?) {
        // Replaces the bottom padding in pixels, with null giving 0; the other sides are kept.
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom ?: 0)
    }

    /**
     * 添加边距
     */
    @BindingAdapter("setMarginBottom")
    @JvmStatic
    fun setMarginBottom(view: View, bottom: Int?) {
        // If the layout params are not margin params, the cast throws, the exception is logged at
        // verbose level and the view is left unchanged.
        try {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = bottom ?: 0
            view.layoutParams = params
        } catch (e: Exception) {
            LogUtils.v(e)
        }
    }

    /**
     * 添加statusbar高度的margin
     */
    @BindingAdapter("setMarginStatusBarHeight")
    @JvmStatic
    fun setMarginStatusBarHeight(view: View, need: Boolean) {
        if (need) {
            view.tag = CommonViewBindingAdapter.TAG_OFFSET
            if (view.getTag(KEY_OFFSET) == true) {
                return
            }

            // The cast is not guarded, so the view's parent must supply MarginLayoutParams; the
            // status height is added to the top margin once per view.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                params.leftMargin,
                params.topMargin + getStatusHeight(),
                params.rightMargin,
                params.bottomMargin
            )
            view.layoutParams = params

            view.setTag(KEY_OFFSET, true)
        }
    }

    /**
     * Per-view debounce of 2000 ms: further clicks on this view within that window are dropped.
     */
    @BindingAdapter("setSingleClick")
    @JvmStatic
    fun setSingleClick(view: View, clickListener: View.OnClickListener?) {
        //防抖动
        ClickUtils.applySingleDebouncing(view, 2000, clickListener)
    }

    /**
     * Uses the library's global debouncing, where the window is shared by the views registered
     * this way rather than kept per view.
     */
    @BindingAdapter("setAllSingleClick")
    @JvmStatic
    fun setAllSingleClick(view: View, clickListener: View.OnClickListener) {
        //防抖动
        ClickUtils.applyGlobalDebouncing(view, clickListener)
    }

    /**
     * Same as setSingleClick but with a 500 ms window.
     */
    @BindingAdapter("setFastSingleClick")
    @JvmStatic
    fun setFastSingleClick(view: View, clickListener: View.OnClickListener) {
        ClickUtils.applySingleDebouncing(view, 500, clickListener)
    }

    /**
     * true gone
     * false visiable
     */
    @BindingAdapter("setViewGone")
    @JvmStatic
    fun setViewGone(view: View, isShow: Boolean?) {
        // Inverted meaning: true hides with GONE, while false and null show the view.
        if (isShow == true) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    @BindingAdapter("setStatusLightMode")
    @JvmStatic
    fun setStatusLightMode(view: View, isLight: Boolean) {

        // Acts only when the view's context is itself an Activity, making its status bar
        // transparent. A view whose context is a wrapper is left unchanged.
        if (view.context is Activity) {
            val act = view.context as Activity
            StatusBarUtil.setTransparent(act)
        }
    }

    /**
     * true visible
     * false gone
     */
    @BindingAdapter("setViewVisible")
    @JvmStatic
    fun setViewVisible(view: View, visible: Boolean?) {
        if (visible == true) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    @BindingAdapter("setViewGrayEnable")
    @JvmStatic
    fun setViewGrayEnable(view: View, state: Boolean?) {
        // Only an explicit false disables the view and dims it to 30% opacity; null counts as
        // enabled at full opacity.
        if(state == false){
            view.isEnabled = false
            view.alpha = 0.3f
        }else{
            view.isEnabled = true
            view.alpha = 1f

        }

    }

    /**
     * true visible
     * false invisible
     */
    @BindingAdapter("setViewShow")
    @JvmStatic
    fun setViewShow(view: View, visible: Boolean?) {
        // INVISIBLE keeps the view's space in layout, unlike setViewVisible, which uses GONE; null
        // hides.
        if (visible == true) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.INVISIBLE
        }
    }

    @BindingAdapter("setViewVisibleByValue")
    @JvmStatic
    fun setViewVisibleByValue(view: View, value: Any?) {
        LogUtils.v(value)
        // Any non-null value shows the view, including an empty string, 0 or false.
        view.visibility = if (value != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @BindingAdapter("setViewInVisibleByValue")
    @JvmStatic
    fun setViewInVisibleByValue(view: View, value: Any?) {
        LogUtils.v(view, value)
        // Same rule as setViewVisibleByValue, but the view is hidden with INVISIBLE, so it keeps
        // its layout space.
        view.visibility = if (value != null) {
            View.VISIBLE
        } else {
            View.INVISIBLE

        }
    }

    @BindingAdapter("setViewVisibleByString")
    @JvmStatic
    fun setViewVisibleByString(view: View, value: String?) {
        // Shown only for a non-empty string; whitespace such as " " still counts as non-empty
        // here.
        view.visibility = if (value != null && value.length > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @BindingAdapter("setViewInvisibleByString")
    @JvmStatic
    fun setViewInvisibleByString(view: View, value: String?) {
        view.visibility = if (value != null && value.length > 0) {
            View.VISIBLE
        } else {
            View.INVISIBLE

        }
    }

    @BindingAdapter("setTextSizeBySp")
    @JvmStatic
    fun setTextSizeBySp(textView: TextView, value: Float?) {
        // Null leaves the current size; values are in sp, so they scale with the user's font
        // setting.
        value?.let {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
        }
    }

    @BindingAdapter("setEnableByStringEmail")
    @JvmStatic
    fun setEnableByStringEmail(view: View, value: String?) {
        // Enabled when either of the two email validators accepts the value.
        val isEnable = EmailUtils.isEmailValid(value) || EmailUtils.isEmailValidByYKB(value)
        view.isEnabled = isEnable
    }

    @BindingAdapter(value = ["enableEmail", "enablePwd"], requireAll = true)
    @JvmStatic
    fun setEnableByEmailAndPwd(view: View, email: String?, pwd: String?) {
        // Needs an email accepted by either validator and a password of at least 6 characters;
        // "abcde" (5 characters) keeps the view disabled.
        val isEnable = (EmailUtils.isEmailValid(email) || EmailUtils.isEmailValidByYKB(email))
                && pwd != null && pwd.length > 5
        view.isEnabled = isEnable
    }


    @BindingAdapter(value = ["enableEmail3", "enablePwd3", "emailIsError3"], requireAll = true)
    @JvmStatic
    fun setEnableByEmailAndPwd(view: View, email: String?, pwd: String?, emailIsError: Boolean?) {
        // This overload only checks that email and password are non-blank and that emailIsError is
        // not true; a null error counts as no error.
        val isEnable = email != null && !email.isBlank()
                && pwd != null && !pwd.isBlank()
                && (emailIsError != true)

        view.isEnabled = isEnable

        // A ProgressButton also updates its text color to match the enabled state.
        if (view is ProgressButton) {
            view.setStrColor(isEnable)
        }
        LogUtils.v(emailIsError,isEnable)
    }

    @BindingAdapter("setEnableByPassWord")
    @JvmStatic
    fun setEnableByPassWord(view: View, value: String?) {
        view.isEnabled = PasswordUtils.isPasswordValid(value)
    }

    @BindingAdapter("setViewFocus")
    @JvmStatic
    fun setViewFocus(view: View, value: Boolean?) {
        // Showing is posted 30 ms later, so focus and the soft keyboard are requested after the
        // current binding pass. Hiding is immediate and also makes the view unfocusable.
        if (value == true) {
            view.isFocusable = true;
            view.isFocusableInTouchMode = true;

            view.postDelayed({
                view.requestFocus()

                KeyboardUtils.showSoftInput(view)
            }, 30)


        } else {
            view.isFocusable = false
            view.isFocusableInTouchMode = false
            view.clearFocus()
            KeyboardUtils.hideSoftInput(view)
        }
    }

    @BindingAdapter("setWeeklyPushAmin")
    @JvmStatic
    fun setWeeklyPushAmin(viewGroup: ViewGroup, isSet: Boolean?) {
        if (isSet == true) {
            // Added children slide down from 120 dp above and removed children slide up by 120 dp,
            // each over 300 ms. The animators have no target, because LayoutTransition applies
            // them to each changing child. False or null leaves any existing transition in place.
            val dp2px = ConvertUtils.dp2px(120f).toFloat()
            val transition = LayoutTransition()
            transition.setAnimator(
                LayoutTransition.APPEARING,
                ObjectAnimator.ofFloat(null, "translationY", -dp2px, 0f).setDuration(300)
            )
            transition.setAnimator(
                LayoutTransition.DISAPPEARING,
                ObjectAnimator.ofFloat(null, "translationY", 0f, -dp2px).setDuration(300)
            )
            viewGroup.layoutTransition = transition
        }
    }

    @BindingAdapter("setAnimVisible")
    @JvmStatic
    fun setAnimVisible(view: View, visible: Boolean?) {
        if (visible == true) {
            // The visibility checks make repeated binds of the same value no-ops, so a running
            // slide is not restarted. Showing slides the view up from one own height below (fromY
            // 1.0 relative to self) over 500 ms and sets VISIBLE at once.
            if (view.visibility != View.VISIBLE) {
                val animation: Animation = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    0.0f,
                    Animation.RELATIVE_TO_SELF,
                    0.0f, Animation.RELATIVE_TO_SELF,
                    1.0f, Animation.RELATIVE_TO_SELF,
                    0.0f
                )
                animation.duration = 500L
                view.startAnimation(animation)
                view.visibility = View.VISIBLE
            }
        } else {
            // Hiding slides the view down by its own height over 500 ms. The view stays VISIBLE
            // until the animation ends and the listener sets GONE.
            if (view.visibility == View.VISIBLE) {
                val animation: Animation = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    0.0f,
                    Animation.RELATIVE_TO_SELF,
                    0.0f, Animation.RELATIVE_TO_SELF,
                    0.0f, Animation.RELATIVE_TO_SELF,
                    1.0f
                )
                animation.duration = 500L

                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        view.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                })
                view.startAnimation(animation)
            }
        }
    }

    @BindingAdapter("setViewSelectorStatus")
    @JvmStatic
    fun setViewSelectorStatus(view: View, isSelect: Boolean?) {
        // Maps to enabled, not selected; only true enables.
        view.isEnabled = isSelect == true
    }

    @BindingAdapter("setViewSelectedStatus")
    @JvmStatic
    fun setViewSelectedStatus(view: View, isSelect: Boolean?) {
        // Only true selects; null clears the selection.
        view.isSelected = isSelect == true
    }

    @BindingAdapter("setTextViewColor")
    @JvmStatic
    fun setTextViewColor(textView: TextView, @ColorInt colorId: Int) {
        // colorId is a resolved color int passed straight to setTextColor, not a resource id.
        textView.setTextColor(colorId)
    }

    @BindingAdapter("addOnScrollChangedListener")
    @JvmStatic
    fun addOnScrollChangedListener(
        view: View,
        onScrollChangeListener: ViewTreeObserver.OnScrollChangedListener?
    ) {
        // Removes the listener from the previous bind before adding the new one, so rebinds do not
        // pile listeners onto the shared ViewTreeObserver. The stored listener is replaced even
        // when the new one is null.
        val old = view.getTag(KEY_SCROLL_LISTENER) as? ViewTreeObserver.OnScrollChangedListener
        if (old != null) {
            view.viewTreeObserver.removeOnScrollChangedListener(old)
        }
        view.setTag(KEY_SCROLL_LISTENER, onScrollChangeListener)
        view.viewTreeObserver.addOnScrollChangedListener(onScrollChangeListener)
    }


    @BindingAdapter("setViewBackground")
    @JvmStatic
    fun setViewBackground(view: View, @DrawableRes backgroundId: Int?) {
        // Null leaves the background unchanged.
        backgroundId?.let {
            view.setBackgroundResource(it)
        }
    }

    @BindingAdapter("setEnableByTextViewLength")
    @JvmStatic
    fun setEnableByNameLength(view: View, name: String?) {
        // Elvis binds tighter than >, so this reads (trimmed length or 0) > 0. The view is enabled
        // only when the name has a non-whitespace character; "  " gives 0 and disables it.
        view.isEnabled = name?.let {
            it.trim().length
        } ?: 0 > 0
    }

    @BindingAdapter("setEnableByView")
    @JvmStatic
    fun setEnableByView(view: View, enable: Boolean) {
        view.isEnabled = enable
    }

    @BindingAdapter("setTextColorByEnable")
    @JvmStatic
    fun setTextColorByEnable(tv: TextView, enable: Boolean) {
        // Enabled text uses color_white and disabled text color_c1; Context.getColor needs API 23.
        // The validators below call this so color stays in step with isEnabled.
        if (enable) {
            tv.setTextColor(tv.context.getColor(R.color.color_white))
        } else {
            tv.setTextColor(tv.context.getColor(R.color.color_c1))
        }
    }

    @BindingAdapter("setPwdTransformationIv")
    @JvmStatic
    fun setPwdTransformationBackground(view: ImageView, isShow: Boolean) {
        // True picks the open-eye icon, otherwise the closed-eye icon, matching
        // setPwdTransformationMethod.
        if (isShow) {
            view.setImageResource(R.mipmap.ic_black_eye_show)
        } else {
            view.setImageResource(R.mipmap.ic_black_eye_hide)
        }
    }

    @BindingAdapter("setPwdTransformationMethod")
    @JvmStatic
    fun setPwdTransformationMethod(editText: EditText, isShow: Boolean) {
        // The typeface is reset to default so both modes use the same font. After the
        // transformation method is swapped, the cursor is put back at the end of the text.
        editText.typeface = Typeface.DEFAULT
        editText.transformationMethod = if (isShow) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            PasswordTransformationMethod.getInstance()
        }
        editText.setSelection(editText.length())
    }

    @BindingAdapter("setWifiSwitchStatus")
    @JvmStatic
    fun setWifiSwitchStatus(textView: TextView, it: Boolean) {
        // False shows key_switch_WiFi in color_0A79C3; true shows key_set_WiFi in color_ff8e52.
        when {
            !it -> {
                textView.text = textView.context.getString(R.string.key_switch_WiFi)
                textView.setTextColor(textView.context.getColor(R.color.color_0A79C3))
            }

            else -> {
                textView.text = textView.context.getString(R.string.key_set_WiFi)
                textView.setTextColor(textView.context.getColor(R.color.color_ff8e52))
            }

        }
    }

    @BindingAdapter("setModeToTv")
    @JvmStatic
    fun setModeToTv(tv: TextView, modeState: ModeState) {

        // COMMON hides the text. DELETE gets the red/gray selector background and any other mode
        // the blue/gray one, and then the text is shown.
        if (modeState == ModeState.COMMON) {
            tv.visibility = View.GONE
        } else {

            if (modeState == ModeState.DELETE) {
                tv.background = ContextCompat.getDrawable(tv.context, R.drawable.selector_red_gray)
            } else {
                tv.background = ContextCompat.getDrawable(tv.context, R.drawable.selector_blue_gray)

            }

            tv.visibility = View.VISIBLE
        }

    }

    @BindingAdapter(
        value = ["name", "email", "pwd", "confirmPwd", "policyIsChecked"], requireAll = true
    )
    @JvmStatic
    fun setTextContentWithKey(
        textView: TextView,
        name: String?,
        email: String?,
        pwd: String?,
        confirmPwd: String?,
        policyIsChecked: Boolean?
    ) {
        val b = name != null && !name.isBlank() && (email?.length
            ?: 0) > 5 && (pwd?.length ?: 0) > 5 && (confirmPwd?.length ?: 0) > 5 &&
                policyIsChecked == true

        textView.isEnabled = b
        setTextColorByEnable(textView, b)
    }

    /**
     * 验证名字
     * 验证邮箱
     * 验证密码与确认密码
     * 验证勾选项目
     */
    @BindingAdapter(
        value = [
            "textStyleByInputName", "textStyleByInputEmail", "textStyleByInputPwd",
            "textStyleByInputConfirmPwd",
            "textStyleByInputPolicyIsChecked"
        ], requireAll = true
    )
    @JvmStatic
    fun setTextStyleByInput(
        textView: TextView,
        textStyleByInputName: String?,
        textStyleByInputEmail: String?,
        textStyleByInputPwd: String?,
        textStyleByInputConfirmPwd: String?,
        textStyleByInputPolicyIsChecked: Boolean?
    ) {
        // Stricter than setTextContentWithKey: disabled if the name is blank, the email fails
        // EmailUtils.isEmailValid, either password fails PasswordUtils.isPasswordValid on its own,
        // or the policy is not checked, with null counting as not checked.
        val b = !(textStyleByInputName == null || textStyleByInputName.isBlank()
                || !EmailUtils.isEmailValid(textStyleByInputEmail)
                || !PasswordUtils.isPasswordValid(textStyleByInputPwd) || !PasswordUtils.isPasswordValid(
            textStyleByInputConfirmPwd
        ) || textStyleByInputPolicyIsChecked != true)

        textView.isEnabled = b
        setTextColorByEnable(textView, b)
    }

    @BindingAdapter("setPasswordEnable")
    @JvmStatic
    fun setPasswordEnable(textView: TextView, pwd: String?) {
        // Enabled from 6 characters on; null counts as length 0.
        val b = (pwd?.length ?: 0) > 5
        textView.isEnabled = b
        setTextColorByEnable(textView, b)
    }

    @BindingAdapter("setViewHeight")
    @JvmStatic
    fun setViewHeight(view: View, height: Float) {
        val layoutParams = view.layoutParams
        // The height is given in dp and converted to pixels; layoutParams must already exist.
        layoutParams.height = ConvertUtils.dp2px(height)
        view.layoutParams = layoutParams
    }

    @BindingAdapter("isShowLoading")
    @JvmStatic
    fun isShowLoading(view: ProgressButton, isShow: Boolean) {
        view.setShowProgress(isShow)
    }


    @BindingAdapter("bindViewPagerAndTab")
    @JvmStatic
    fun bindViewPagerAndTab(view: View, event: (Int?) -> Unit) {
        // Runs 500 ms after binding, then finds the ViewPager2 tagged bindVp and the TabLayout
        // tagged bindTab under view; both must exist or the non-null casts throw. The mediator is
        // attached only if the pager has an adapter by then. event receives each tab position as
        // the mediator configures tabs, and no tab text is set here.
        view.postDelayed({
            val viewPager2 = view.findViewWithTag("bindVp") as ViewPager2
            val tab = view.findViewWithTag("bindTab") as TabLayout

            if (viewPager2.adapter != null) {
                //解决 TabLayoutMediator 不能依附于adapter = null的ViewPage上
                TabLayoutMediator(tab, viewPager2) { table, position ->
                    event(position)
                }.attach()
            }

        }, 500)

    }


    @BindingAdapter("setErrorLineState")
    @JvmStatic
    fun setErrorLineState(view: View, errorStr: String?) {
        // Posted so it runs after the current layout pass. A non-empty error gives a 1 dp line in
        // color_f65161; null or empty gives 0.5 dp in color_eeeeee.
        view.post {
            val layoutParams = view.layoutParams
            val hasErrorState = !errorStr.isNullOrEmpty()
            layoutParams.height =
                ConvertUtils.dp2px(if (hasErrorState) 1f else 0.5f)
            view.layoutParams = layoutParams
            view.setBackgroundResource(if (hasErrorState) R.color.color_f65161 else R.color.color_eeeeee)
        }
    }

    @BindingAdapter("setNewState")
    @JvmStatic
    fun setNewState(inputStateView: InputStateView, inputState: InputState?) {
        // Null keeps the current state.
        inputState?.let {
            inputStateView.setNewState(it)
        }
    }

    @BindingAdapter("setScreenOn")
    @JvmStatic
    fun setScreenOn(view: View, isKeepScreen: Boolean?) {
        // Null turns keep-screen-on off.
        view.keepScreenOn = isKeepScreen ?: false
    }

    @BindingAdapter("alphaAnim")
    @JvmStatic
    fun setAlphaAnim(view: View, alphaAnim: Animation?) {
        // Any current animation is cancelled and cleared first, so null just stops it.
        view.animation?.cancel()
        view.clearAnimation()
        alphaAnim ?: return

        view.animation = alphaAnim
    }

    @BindingAdapter("clearAllAnim")
    @JvmStatic
    fun clearAllAnim(view: View, isClear: Boolean) {
        // False leaves animations running.
        if (isClear) {

            view.animation?.cancel()
            view.clearAnimation()
        }
    }

    @BindingAdapter("setViewAlpha")
    @JvmStatic
    fun setViewAlpha(view: View, alpha: Float) {
        view.alpha = alpha
    }

    @BindingAdapter("setVisibilityByConnectStatus")
    @JvmStatic
    fun setVisibilityByConnectStatus(tv: TextView, connectStatus: ConnectStatus?) {
        // Null returns without touching visibility. NoConnect and Connecting show the text, and
        // Connected hides it.
        when (connectStatus ?: return) {
            ConnectStatus.NoConnect, ConnectStatus.Connecting -> {
                tv.visibility = View.VISIBLE
            }

            ConnectStatus.Connected -> {
                tv.visibility = View.GONE
            }
        }
    }

    @BindingAdapter("setOnOffsetChangedListener")
    @JvmStatic
    fun setOnOffsetChangedListener(
        appBarLayout: AppBarLayout,
        onOffsetChangeListener: AppBarLayout.OnOffsetChangedListener
    ) {
        appBarLayout.addOnOffsetChangedListener(onOffsetChangeListener)
    }

    @BindingAdapter(value = ["sortState", "textContent"], requireAll = true)
    @JvmStatic
    fun setVisibilityBySortStateAndTextContent(
        view: TextView,
        sortState: Boolean?,
        textContent: String?
    ) {
        // Empty text or an unknown sort state hides the view.
        if (textContent.isNullOrEmpty() || sortState == null) {
            view.visibility = View.GONE
            return
        }

        view.text = textContent
        // Text equal to the key_cards_tips_body_type string is shown only when sortState is true;
        // any other text is always shown.
        if (textContent == getString(R.string.key_cards_tips_body_type)) {
            view.visibility = if (sortState == true) View.VISIBLE else View.GONE
            return
        }

        view.visibility = View.VISIBLE
    }

    @BindingAdapter("setViewMarginBottom")
    @JvmStatic
    fun setViewMarginBottom(view: View, marginBottom: Float) {
        // The cast requires the view to be a direct child of a ConstraintLayout; marginBottom is
        // in dp.
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.bottomMargin = ConvertUtils.dp2px(marginBottom)
        view.layoutParams = layoutParams
    }

    @BindingAdapter(
        value = ["autoSizeMax", "autoSizeMin", "autoSizeStep"],
        requireAll = true
    )
    @JvmStatic
    fun setTextAutoSize(
        textView: TextView,
        autoSizeMax: Int,
        autoSizeMin: Int,
        autoSizeStep: Int
    ) {
        // Uniform auto-size exists from API 26, and older devices keep the fixed size. Arguments
        // go in as min, max, step in sp, so max 20, min 12 and step 2 let the text pick 12, 14 …
        // 20 sp.
        if (Build.VERSION.SDK_INT >= 26) {
            textView.setAutoSizeTextTypeUniformWithConfiguration(
                autoSizeMin,
                autoSizeMax,
                autoSizeStep,
                TypedValue.COMPLEX_UNIT_SP
            )
        }
    }

    @BindingAdapter(value = ["setViewVisibleWithFadeIn"])
    @JvmStatic
    fun setViewVisibleWithFadeIn(view: View, isShow: Boolean?) {
        // Each show restarts from alpha 0 and fades to 1 with ViewPropertyAnimator's default
        // duration, even if the view was already visible. Hiding cancels a pending fade and
        // restores alpha 1, so the next show starts from a known state.
        if (isShow == true) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f)
        } else {
            view.animate().cancel()
            view.alpha = 1f
            view.visibility = View.GONE
        }
    }

    @BindingAdapter("setGroupVisibleWithFadeIn")
    @JvmStatic
    fun setGroupVisibleWithFadeIn(group: Group, isShow: Boolean?) {
        // Each referenced view is faded separately instead of relying on the Group to pass on
        // visibility. Ids are looked up in the group's parent, ids with no view there are skipped,
        // and a group without a ViewGroup parent is left untouched.
        val parent = group.parent as? ViewGroup ?: return
        if (isShow == true) {
            group.visibility = View.VISIBLE

            group.referencedIds.forEach { id ->
                val v = parent.findViewById<View?>(id) ?: return@forEach
                v.alpha = 0f
                v.visibility = View.VISIBLE
                // 250 ms fade for each referenced view.
                v.animate().alpha(1f).setDuration(250).start()
            }
        } else {
            group.referencedIds.forEach { id ->
                val v = parent.findViewById<View?>(id) ?: return@forEach
                v.clearAnimation()
                v.visibility = View.GONE
                v.alpha = 1f
            }
            group.visibility = View.GONE
        }
    }

    /**
     * As a static JVM method, this extension takes its receiver as the first parameter, which is
     * the view that data binding passes. It fades like setViewVisibleWithFadeIn but over 250 ms.
     */
    @BindingAdapter("setClVisibleWithFadeIn")
    @JvmStatic
    fun View.setClVisibleWithFadeIn(show: Boolean) {

        if (show) {
            alpha = 0f
            visibility = View.VISIBLE
            animate().alpha(1f).setDuration(250).start()
        } else {
            animate().cancel()
            alpha = 1f
            visibility = View.GONE
        }

    }
}
