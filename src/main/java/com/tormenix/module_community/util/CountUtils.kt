/*
 * Formats counts and post times, builds popups and placeholder views, and handles image preview,
 * tab styling and toasts for server result codes in a community UI. None of the functions share
 * state. Text comes from string resources through getString, and views are inflated from the
 * Context passed in. getInputPopupWindow expects its context to be a PostDetailActivity, because
 * its dismiss listener casts it to hide the keyboard. The send button clears the field before
 * dismissing, so the dismiss listener only hands a draft back when the popup closes without
 * sending.
 */
package com.tormenix.module_community.util

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.tormenix.module.base.getString
import com.tormenix.module.utils.DpUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.manager.CalculateManager
import com.tormenix.module_community.R
import com.tormenix.module_community.activity.PostDetailActivity
import com.tormenix.module_community.listener.PopListener
import com.tormenix.module_community.view.MaxByteLengthEditText
import java.math.BigDecimal

object CountUtils {
        //数值规则>999 用k为单位
    fun countRule(counts: Int): String {
        // The quotient is worked out even when the count is small and it is not used. With
        // ROUND_HALF_UP to one decimal place, 1250 gives 1.25, which rounds to 1.3 and returns
        // "1.3k". 1000 gives "1.0k", 999 gives "999", and zero or negative counts give an empty
        // string.
        val k = BigDecimal(999)
        val a = BigDecimal(counts)
        val c = BigDecimal(1000)
        val quotient = a.divide(c, 1, BigDecimal.ROUND_HALF_UP)
        return if (counts > k.toInt()) {
            "${quotient}k"
        } else {
            if (counts > 0) {
                "$counts"
            } else {
                ""
            }
        }
    }

    /**
     * Zero shows as "0" here, while negative counts still fall through to countRule and come back
     * empty.
     */
    fun countRuleZero(counts: Int): String {
        return if (counts == 0) "0" else countRule(counts)
    }

    //根据时间串获取自定义的发布时间显示
    fun timeRule(time: Long? = 0): String {
        // A null or zero timestamp means there is no time, so nothing is shown.
        if (time == null || time == 0L) return ""
        val currentTimeMillis = System.currentTimeMillis()
        val different = currentTimeMillis - time
        // Under one hour the minutes are truncated, so 150 seconds gives 2 minutes. Any result of
        // 1 or below, including a negative difference from a future timestamp, uses the singular
        // form with 1.
        if (different < 60 * 60 * 1000) {
            val mins = (different / (60 * 1000)).toInt()
            return if (mins <= 1) {
                String.format(getString(R.string.key_min_singular), 1)
            } else {
                String.format(getString(R.string.key_mins_plural), mins)
            }
        } else if (different >= 60 * 60 * 1000 && different < 24 * 60 * 60 * 1000) {
            // From one hour up to, but not including, 24 hours the hours are truncated, so 5 h 59
            // min gives 5 hours.
            val hours = (different / (60 * 60 * 1000)).toInt()
            return if (hours <= 1) {
                String.format(getString(R.string.key_hour_singular), 1)
            } else {
                String.format(getString(R.string.key_hours_plural), hours)
            }
        } else if (different >= 24 * 60 * 60 * 1000 && different <= 72 * 60 * 60 * 1000) {
            val days = (different / (24 * 60 * 60 * 1000)).toInt()
            return if (days <= 1) {
                String.format(getString(R.string.key_day_singular), 1)
            } else {
                String.format(getString(R.string.key_days_plural), days)
            }
        } else {
            // Anything older than three days gets an absolute time-then-date string instead of a
            // relative one.
            return TimeUtils.getCustonFormatTime(time, "HH:mm yyyy/MM/dd")
        }
    }

    /**
     * Same absolute format as the fallback in timeRule, with no relative wording.
     */
    fun getTimeDate(time: Long? = 0): String {
        if (time == null || time == 0L) return ""
        return TimeUtils.getCustonFormatTime(time, "HH:mm yyyy/MM/dd")
    }

    fun getInputPopupWindow(
        context: Context,
        lastInput: String? = "",
        hintString: String? = "",
        commentHead: String? = "",
        isShowHead: Boolean,
        popListener: PopListener
    ): PopupWindow {
        val inflater = LayoutInflater.from(context)
        val dropDown = inflater.inflate(R.layout.pop_input, null)
        // The fourth argument makes the popup focusable, which the edit field needs in order to
        // take keyboard input.
        val popupWindow = PopupWindow(dropDown, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.contentView = dropDown
        //底部软键盘不覆盖输入框的设置
        popupWindow.softInputMode = PopupWindow.INPUT_METHOD_NEEDED
        // This assignment replaces the previous one, so adjust-resize is the mode that stays,
        // letting the keyboard push the input up instead of covering it.
        popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        val inputService = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //弹出输入软键盘
        inputService.toggleSoftInput(1000, InputMethodManager.HIDE_NOT_ALWAYS)
        val edit = dropDown.findViewById<MaxByteLengthEditText>(R.id.et_comment)
        val commentHeader = dropDown.findViewById<ShapeableImageView>(R.id.comment_user_head)
        commentHeader.visibility = View.GONE
        edit.setMaxByteLength(300)
        edit.hint = hintString
        // Restores the draft kept from an earlier dismiss, if any.
        edit.setText(lastInput)

        if (!lastInput.isNullOrBlank()) {
            // Moves the cursor to the end of the restored draft so typing continues after it.
            edit.setSelection(lastInput.length)
        }

        dropDown.findViewById<ImageView>(R.id.send).setOnClickListener {
            val commentStr = "${edit.text}"
            // Blank input is ignored and leaves the popup open.
            if (commentStr.isNotBlank()) {
                popListener.sendComment(commentStr)
                // Clearing before dismiss matters: the dismiss listener reads the field next, so
                // after a send it passes an empty comment to dismissPop and no stale draft is
                // kept.
                edit.setText("")
                popupWindow.dismiss()
            }
        }
        //窗口关闭监听
        popupWindow.setOnDismissListener {
            //保存输入框内容
            val comment = "${edit.text}"
            edit.setText("")
            // The window token comes from the activity, so this throws a ClassCastException if the
            // context is not a PostDetailActivity.
            inputService.hideSoftInputFromWindow(
                (context as PostDetailActivity).window.decorView.windowToken,
                0
            )
            // A null comment head is passed on as an empty string.
            popListener.dismissPop(comment, commentHead ?: "")
        }
        // Focus and showSoftInput are deferred until the view is attached, since a detached,
        // unfocused view cannot receive the keyboard.
        edit.post {
            edit.requestFocus()
            inputService.showSoftInput(edit, InputMethodManager.SHOW_FORCED)
        }
        return popupWindow
    }

    //获取举报描述文本
    fun getReportStr(reportTypes: String?, reportState: Int): String {
        val str = StringBuilder()
        // State 3 gives the pass title alone. State 4 gives the deleted title plus a space, and
        // every other state gives the violation title plus a space.
        str.append(
            when(reportState){
               3->{
                   getString(R.string.key_reportPass_title)
               }
               4->{
                   getString(R.string.key_reportDeleted_title)+" "
               }
                else->{
                    getString(R.string.key_reportViolation_title)+" "
                }
           }
        )
        // Report types are appended for every state except 3, and null types add nothing.
        if(reportState!=3){
            str.append(reportTypes?:"")
        }
        return str.toString()
    }

    //根据业务需求生成自评论字段
    fun getMsgComment(comment: String? = "") = getString(R.string.key_post_details) + ' ' + (comment ?: "")

    /**
     * A newline and the comment are added only when the comment has non-whitespace text; otherwise
     * only the prefix string is returned.
     */
    fun getReportComment(comment: String? = ""): String {
        return getString(R.string.key_post_details) + if (!comment.isNullOrBlank()) {
            "\n" + comment
        } else ""
    }

    fun preView(position: Int, images: List<String>, pictureSelector: PictureSelector, isHideTitle: Boolean? = false, defaultImg: Int? = R.drawable.tormenix_default) {
        val resources = images
        val selects = ArrayList<LocalMedia>()
        // Each URL string becomes a LocalMedia through the library's HTTP helper, so the preview
        // can show remote images.
        for (resource in resources) {
            val localMedia = LocalMedia.generateHttpAsLocalMedia(resource)
            selects.add(localMedia)
        }
        /*预览样式*/
        val selectorStyle = PictureSelectorStyle()
        val titleBarStyle = selectorStyle.titleBarStyle
        if (isHideTitle == true) {
            // Fully transparent text hides the title while keeping the title bar's space and its
            // black background.
            titleBarStyle.titleTextColor = Color.parseColor("#00000000")
        }
        titleBarStyle.previewTitleBackgroundColor = Color.parseColor("#000000")
        selectorStyle.titleBarStyle = titleBarStyle
        pictureSelector
            .openPreview()
            .setSelectorUIStyle(selectorStyle)
            .setImageEngine(GlideEngine.createGlideEngine(defaultImg?: R.drawable.tormenix_default))
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                // Deleting from the preview has no effect here.
                override fun onPreviewDelete(position: Int) {}

                //重写保存方法
                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                    return false
                }
            })
            .startActivityPreview(position, false, selects)
    }

    fun getNewSDetail(type: Int, sendName: String? = "", content: String? = ""): String {
        // Type 3 builds "name commented content". A null name or content is inserted by the string
        // template as the text "null".
        return if (type == 3) {
            "$sendName ${getString(R.string.key_commented)} $content"
        } else {
            // Every type other than 3 uses the like string, replacing the placeholder "XXX"
            // case-insensitively with the sender name, or with nothing when the name is null.
            getString(R.string.key_like).replace("XXX", sendName ?: "", true)
        }
    }

    fun followResult(result: Int) {
        // Only the listed result codes show a toast. Any other code, success included, does
        // nothing.
        when (result) {
            201 -> {
                ToastUtil.showCenterMsg(getString(R.string.key_max_following))
            }
            202 -> {
                ToastUtil.showCenterMsg(getString(R.string.key_error))
            }
            204 -> {
                ToastUtil.showCenterMsg(getString(R.string.key_accountCancled))
            }
            10001 -> {
                ToastUtil.showCenterMsg(getString(R.string.key_notExist))
            }
            208 -> {
                ToastUtil.showCenterMsg(getString(R.string.key_commentDeleted))
            }
            501 -> {
                // Passes the resource id straight to ToastUtil rather than a resolved string.
                ToastUtil.showCenterMsg(R.string.key_sensitive_words)
            }
            503 -> {
                ToastUtil.showCenterMsg(R.string.key_internet_error)
            }
        }
    }

    fun isShowTipUI(isTourists: Boolean = false, birthday: String?): Boolean {
        // Tourists always get the tip, and users with no birthday never do. Otherwise it shows
        // under age 16, so a 15-year-old gets true and a 16-year-old gets false.
        if (isTourists) {
            return true
        } else if (birthday.isNullOrEmpty()) {
            return false
        }
        return CalculateManager.calculateUserAge(birthday) < 16
    }

    fun showTipDetail(isTourists: Boolean, birthday: String?): Boolean {
        // Opposite defaults to isShowTipUI: tourists get false and a missing birthday gives true,
        // while the under-16 check is the same.
        if (isTourists) {
            return false
        } else if (birthday.isNullOrEmpty()) {
            return true
        }
        return CalculateManager.calculateUserAge(birthday) < 16
    }

    fun getShapeModel(imageCount: Int, position: Int): ShapeAppearanceModel {
        // Position 1 is the first cell. One image rounds all four corners by 15 dp, four images
        // round only the top-left, and any other count rounds the left side.
        if (position == 1) {
            return when (imageCount) {
                1 -> {
                    ShapeAppearanceModel.Builder()
                        .setTopLeftCornerSize(ConvertUtils.dp2px(15f).toFloat())
                        .setTopRightCornerSize(ConvertUtils.dp2px(15f).toFloat())
                        .setBottomLeftCornerSize(ConvertUtils.dp2px(15f).toFloat())
                        .setBottomRightCornerSize(ConvertUtils.dp2px(15f).toFloat())
                        .build()
                }
                4 -> {
                    ShapeAppearanceModel.Builder().setTopLeftCornerSize(ConvertUtils.dp2px(15f).toFloat())
                        .build()
                }
                else -> {
                    ShapeAppearanceModel.Builder()
                        .setTopLeftCornerSize(ConvertUtils.dp2px(15f).toFloat())
                        .setBottomLeftCornerSize(ConvertUtils.dp2px(15f).toFloat())
                        .build()
                }
            }
        }
        // Every position other than 1 takes this branch. With two images it rounds the right side,
        // so the pair forms one rounded block; any other count rounds only the top-right.
        return when (imageCount) {
            2 -> {
                ShapeAppearanceModel.Builder()
                    .setTopRightCornerSize(ConvertUtils.dp2px(15f).toFloat())
                    .setBottomRightCornerSize(ConvertUtils.dp2px(15f).toFloat())
                    .build()
            }
            else -> {
                ShapeAppearanceModel.Builder().setTopRightCornerSize(ConvertUtils.dp2px(15f).toFloat())
                    .build()
            }
        }
    }

    /**
     * 没数据或没网提示
     */
    @SuppressLint("InflateParams")
    fun getTipsView(context: Context, noDataOrNet: Int, tips: String, isHaveFrame: Boolean): View {
        // 0 means no data, and any other value means no network. isHaveFrame then picks the framed
        // or unframed layout.
        val view = if (noDataOrNet == 0) {
            if (isHaveFrame) {
                View.inflate(context, R.layout.layout_no_data, null)
            } else {
                View.inflate(context, R.layout.layout_center, null)
            }
        } else {
            if (isHaveFrame) {
                View.inflate(context, R.layout.layout_no_net, null)
            } else {
                View.inflate(context, R.layout.layout_no_net_no_frame, null)
            }
        }
        // All four layouts must contain tv_center_msg, or this line throws.
        view.findViewById<TextView>(R.id.tv_center_msg).text = tips
        // Fills the parent in both directions, using LinearLayout params, so the caller's
        // container should accept them.
        view.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        return view
    }

    @SuppressLint("InflateParams")
    private fun getTabView(context: Context, title: String): View {
        // Inflated with no parent, so the tab supplies the layout parameters when it is attached.
        val v = LayoutInflater.from(context).inflate(R.layout.layout_tab_textview, null)
        v.findViewById<TextView>(R.id.tab_item_textview).text = title
        return v
    }

    fun updateTabTextView(
        context: Context,
        tab: TabLayout.Tab?,
        title: String,
        isSelect: Boolean,
        textSelectColor: Int,
        textUnSelectColor: Int
    ) {
        if (tab != null) {
            // The custom view is created once and reused afterwards. The title is only used for
            // that first inflation, because the text is then reset from tab.text.
            if (null == tab.customView) {
                tab.customView = getTabView(context, title)
            }
            if (isSelect) {
                val tabTextView = tab.customView!!.findViewById<TextView>(R.id.tab_item_textview)
                tabTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                // textSelectColor and textUnSelectColor are color resource ids, resolved through
                // ContextCompat.
                tabTextView.setTextColor(ContextCompat.getColor(context, textSelectColor))
                tabTextView.text = tab.text
            } else {
                val tabTextView = tab.customView!!.findViewById<TextView>(R.id.tab_item_textview)
                tabTextView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tabTextView.setTextColor(ContextCompat.getColor(context, textUnSelectColor))
                tabTextView.text = tab.text
            }
        }
    }

    /**
     * A null user name is shown with the cancelled-account string.
     */
    fun getReplayName(userName: String?): String =
        userName ?: getString(R.string.key_accountCancled)

    fun checkNet(): Boolean {
        // Shows a network-error toast and returns false when there is no connection, so callers
        // can simply bail out.
        return if (!NetworkUtils.isConnected()) {
            ToastUtil.showCenterMsg(R.string.key_internet_error)
            false
        } else true
    }

    fun getUserBtnStr(userId: Long, myId: Long, followState: Int): String {
        return when {
            isSameUser(userId, myId) -> {
                getString(R.string.key_edit_bio_button)
            }
            // An even follow state shows the follow button and an odd one the followed button, so
            // 0 or 2 gives follow and 1 gives followed.
            followState % 2 == 0 -> {
                getString(R.string.key_follow_button)
            }
            else -> {
                getString(R.string.key_followed_button)
            }
        }
    }


    @SuppressLint("InflateParams")
    fun getUserTipView(context: Context, contentType: Int): View {
        // Types below 5, negatives included, use the user layout at 350 dp tall. Types 5 and up
        // use the follow layout at 572 dp.
        val view: View = if (contentType < 5) {
            View.inflate(context, R.layout.layout_user, null)
        } else {
            View.inflate(context, R.layout.layout_follow, null)
        }
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            DpUtils.dip2px(if (contentType < 5) 350F else 572F)
        )
        val paramsText = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        paramsText.setMargins(
            DpUtils.dip2px(12f),
            DpUtils.dip2px(20f),
            DpUtils.dip2px(12f),
            DpUtils.dip2px(10f)
        )
        // Types 2 and any value outside 0 to 10 keep the layout's default content.
        when (contentType) {
            0 -> {
                view.findViewById<ImageView>(R.id.centerTip).setImageResource(R.drawable.ic_not_exist)
                view.findViewById<TextView>(R.id.centerStr).text = getString(R.string.key_accountCancled)
            }
            1 -> {
                //自己尚无内容
                view.findViewById<ImageView>(R.id.centerTip)
                    .setImageResource(R.drawable.ic_post_camera)
                view.findViewById<View>(R.id.goPost).visibility = View.VISIBLE
            }
            //已删除
            2 -> {
            }
            3 -> {
                //无点赞
                view.findViewById<ImageView>(R.id.centerTip).setImageResource(R.drawable.ic_no_like)
                view.findViewById<TextView>(R.id.centerStr).text =
                    getString(R.string.key_empty_likes)
                // Only types 3 and 4 replace the inner layout's params, adding 12 dp side margins,
                // 20 dp on top and 10 dp at the bottom.
                view.findViewById<LinearLayout>(R.id.linearLayout).layoutParams = paramsText
            }
            4 -> {
                //博客不可见
                view.findViewById<ImageView>(R.id.centerTip)
                    .setImageResource(R.drawable.ic_no_permission)
                view.findViewById<TextView>(R.id.centerStr).text =
                    getString(R.string.key_collection_invisible)
                view.findViewById<LinearLayout>(R.id.linearLayout).layoutParams = paramsText
            }
            5 -> {
                view.findViewById<TextView>(R.id.centerStr).text =
                    getString(R.string.key_default_following)
            }
            6 -> {
                view.findViewById<TextView>(R.id.centerStr).text =
                    getString(R.string.key_default_followers)
            }
            7 -> {
                view.findViewById<TextView>(R.id.centerStr).text =
                    getString(R.string.key_other_following_null)
            }
            8 -> {
                view.findViewById<TextView>(R.id.centerStr).text =
                    getString(R.string.key_other_followers_null)
            }
            9 -> {
                view.findViewById<ImageView>(R.id.centerTip)
                    .setImageResource(R.drawable.ic_no_permission)
                view.findViewById<TextView>(R.id.centerStr).text =
                    getString(R.string.key_following_invisible)
            }
            10 -> {
                view.findViewById<ImageView>(R.id.centerTip)
                    .setImageResource(R.drawable.ic_no_permission)
                view.findViewById<TextView>(R.id.centerStr).text =
                    getString(R.string.key_follower_invisible)
            }
        }
        view.layoutParams = params
        return view
    }

    @SuppressLint("InflateParams")
    fun getCopyPop(context: Context): PopupWindow {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_popu_copy, null)
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // With a background drawable set and outside touches enabled, a tap outside the popup
        // dismisses it.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.contentView = view
        return popupWindow
    }

    fun setStrBack(textView: TextView, color: Int){
        val spannableString = SpannableString(textView.text)
        val backgroundColorSpan = BackgroundColorSpan(color)
        // The span covers the whole current text, so it has to be called again after the text
        // changes. Empty text gives a zero-length span.
        spannableString.setSpan(backgroundColorSpan, 0, textView.text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text = spannableString
    }

    /**
     * 复制操作
     */
    fun copyManage(context: Context, copyText: String) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is labelled "text" and replaces whatever is on the clipboard.
        val textCd = ClipData.newPlainText("text", copyText)
        manager.setPrimaryClip(textCd)
    }

    /**
     * Used by getUserBtnStr to tell the user's own profile apart from others.
     */
    fun isSameUser(userId: Long, myId: Long): Boolean = userId == myId
}
