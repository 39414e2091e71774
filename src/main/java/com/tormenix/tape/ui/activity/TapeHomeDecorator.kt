/*
 * Coordinates the prompts, overlay views and measure fragment shown over TapeHomeActivity. Most
 * show methods first call dismissPreDialog with their own FrameType dialogType. That closes the
 * other tracked prompts, so they don't stack, and for some of them reports the closing through
 * cancelChangeUser. Dialogs are cached in nullable fields and checked with isShowing before a new
 * one is built. Overlay views are added to the activity's android.R.id.content frame and later
 * found again by their type or tag.
 */
package com.tormenix.tape.ui.activity

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.ContentFrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.dialog.CommonDoubleCustomDialog
import com.tormenix.common.dialog.NormalTitleDialog
import com.tormenix.common.functions.BubbleFunction
import com.tormenix.common.ui.activity.CommonWebActivity
import com.tormenix.common.view.CommonDialog
import com.tormenix.common.view.MsgLoadingDialog
import com.tormenix.database.api.bean.UserEditTapeEntity
import com.tormenix.module.activityhelper.ActivityRoute
import com.tormenix.module.activityhelper.TapePageType
import com.tormenix.module.enums.TapeDeviceMode
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.utils.getLanguage
import com.tormenix.tape.R
import com.tormenix.tape.beans.TapeMoreBean
import com.tormenix.tape.ui.dialog.TapeCommonDialog
import com.tormenix.tape.ui.dialog.TapeCompleteGoalsDialog
import com.tormenix.tape.ui.fragment.TapeMeasureFragment
import com.tormenix.tape.ui.view.TapeMoreView
import com.tormenix.tape.ui.view.TapeRecentView

/**
 * cancelChangeUser receives the FrameType of a prompt this class closed, such as ContinueMeasure
 * when dismissPreDialog closes a showing continue dialog.
 */
class TapeHomeDecorator(
    private val activity: TapeHomeActivity,
    val cancelChangeUser: (FrameType) -> Unit) : ITapeHomeDecorator {

    /**
     * Each field holds the last dialog built for one prompt; the show methods test these before
     * creating another, and dismissPreDialog clears most of them.
     */
    private var mCompleteGoalsDialog: TapeCompleteGoalsDialog? = null
    private var mSaveDataTipDialog: TapeCommonDialog? = null
    private var mCollectModeChangeRemindDialog: NormalTitleDialog? = null
    private var mOffLineDataDialog: CommonDoubleCustomDialog? = null
    private var continueDialog: TapeCommonDialog? = null
    private var saveDataDialog: CommonDialog? = null
    private var changeUserDialog: CommonDialog? = null
    /**
     * Built on first access, which can also happen in hideLoading because it reads isShowing.
     */
    private val loadingDialog: MsgLoadingDialog by lazy {
        MsgLoadingDialog(activity)
    }

    /**
     * 退出前提示用户
     */
    override fun showFinishTip(){
        // Passing SaveDataType keeps the save tip dialog open while dismissPreDialog closes the
        // other tracked prompts.
        if (saveDataDialog?.isShowing != true) {
            dismissPreDialog(FrameType.SaveDataType.dialogType)
            saveDataDialog = CommonDialog(activity,
                activity.getString(R.string.key_confirm_quit),
                true,
                activity.getString(R.string.key_confirm),
                activity.getString(R.string.key_cancel)).apply {
                // The left button only closes the prompt; the right button finishes the activity.
                setLeftInvoke {
                    dismiss()
                }
                setRightInvoke {
                    activity.finish()
                }
                show()
            }
        }
    }

    /**
     *  展示更多按钮
     */
    override fun showMoreView(view: View,tapeMoreBean: TapeMoreBean){
        // Posting waits for layout, so getGlobalVisibleRect returns the button's real on-screen
        // bounds instead of an empty rect.
        view.post {
            val location = Rect()
            view.getGlobalVisibleRect(location)
            val contentView: ContentFrameLayout =
                activity.findViewById(android.R.id.content)
            //相同的View防止多次添加
            var isHaveView = false
            // A second tap while the menu is open finds the existing TapeMoreView and returns, so
            // only one overlay is ever attached.
            for (index in 0 until contentView.childCount) {
                if (contentView.getChildAt(index) is TapeMoreView) {
                    isHaveView = true
                    break
                }
            }
            if (isHaveView) return@post
            val tapeMoreView = TapeMoreView(contentView.context)
            tapeMoreView.setActionListener(object : TapeMoreView.TapeMoreActionClickListener {
                override fun measureGuide() {
                    // Without a network the page is not opened and a centered toast is shown
                    // instead.
                    if (NetWorkUtils.isNetworkAvailable(tapeMoreView.context)){
                        // withNewGuide picks the page, and getLanguage() is appended as the value
                        // of the trailing lang query parameter.
                        CommonWebActivity.startCommonWebActivity(tapeMoreView.context, tapeMoreView.context.getString(R.string.key_how_measure), when(tapeMoreBean.withNewGuide){
                                true -> "https://html.docs.example/tapeMeasure/index_y002.html?lang="
                                else -> "https://html.docs.example/tapeMeasure/index.html?lang="
                            } + getLanguage()
                        )
                    }else{
                        ToastUtil.showCenterMsg(tapeMoreView.context.getString(R.string.key_networkException_popup))
                    }
                }

                override fun newGuide() {
                    // Opens the carrier activity with a guideType extra of 1 and the Y002_GUIDE
                    // page tag.
                    ActivityRoute.navigation("/tape/TapeCarrierActivity",
                        arrayOf(Pair("guideType",1)),
                        TapePageType.Y002_GUIDE.pageTag)
                }

                override fun addTapeGoal() {
                    ActivityRoute.navigation("/tape/TapeCarrierActivity",
                        arrayOf(),
                        TapePageType.SET_GOAL.pageTag)
                }
            })
            // The anchor rect is passed before attaching, so the full-screen overlay can place its
            // menu next to the tapped view.
            tapeMoreView.showMoreAction(tapeMoreBean,location)
            contentView.addView(
                tapeMoreView, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    /**
     * 展示趋势引导
     */
    override fun showTrendGuide(parent: ConstraintLayout, bubbleType: String, menuView: View) {
        // guideUserLocation may return null, in which case nothing is added. The "trend_guide" tag
        // is what hideTrendGuide searches for.
        BubbleFunction(activity, null)
            .guideUserLocation(parent, bubbleType, null)
            ?.apply {
                tag = "trend_guide"
                // Posting on menuView lets measuredHeight be known, so the bottom margin lifts the
                // bubble just above the menu.
                menuView.post {
                    activity.runOnUiThread {
                        parent.addView(this, ConstraintLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                            bottomMargin = menuView.measuredHeight
                        })
                    }
                }
            }
    }

    /**
     * A null parent is a no-op. Only the first view carrying the "trend_guide" tag is removed.
     */
    override fun hideTrendGuide(parent: ConstraintLayout?) {
        parent?.let {
            val view = parent.findViewWithTag<View>("trend_guide")
            if (view != null)
                parent.removeView(view)
        }
    }

    /**
     * Unlike dismissPreDialog, this keeps the field references and reports nothing to
     * cancelChangeUser for the two tip dialogs. Any exception while dismissing is only logged.
     */
    override fun closeExistDialog() {
        try {
            mSaveDataTipDialog?.let {
                if (it.isShowing) it.dismiss()
            }
            mCompleteGoalsDialog?.let {
                if (it.isShowing) it.dismiss()
            }
            hideSelectUserDialog()

        } catch (e: Exception) {
            LogUtils.v(e)
        }
    }

    /**
     * 展示保存完提示
     */
    override fun showSaveTip(count: Int, confirmEvent : () -> Unit){
        // "XXX" in the string is replaced case-insensitively with the count, so a count of 3
        // yields the message with 3. The empty left text leaves a single confirm button.
        // confirmEvent runs once either way, because dismiss() does not fire the cancel listener
        // and back or an outside touch does not reach setRightInvoke.
        TapeCommonDialog(activity,
            activity.getString(R.string.key_edit_data).replace("XXX", "$count", true)
            ,false,activity.getString(R.string.key_confirm),"").apply {
            setRightInvoke {
                dismiss()
                confirmEvent.invoke()
            }
            setOnCancelListener {
                confirmEvent.invoke()
            }
            show()
            mSaveDataTipDialog = this
        }
    }

    /**
     * 展示是否继续提交还是重新测量
     */
    override fun showSaveConfirm(count: Int, confirmEvent: () -> Unit){
        // While a goal-complete dialog is showing, this prompt is skipped and confirmEvent never
        // runs. dismissPreDialog is not called here, so other prompts stay open.
        if (mCompleteGoalsDialog?.isShowing != true){
            continueDialog = TapeCommonDialog(activity,
                activity.getString(R.string.key_goonmeasure_tape).replace("XXX","$count",true)
                ,true,activity.getString(R.string.key_remeasure_tape),
                activity.getString(R.string.key_save))
            continueDialog?.apply {
                // The remeasure button and a cancel both run confirmEvent. The save button only
                // closes the dialog.
                setLeftInvoke {
                    dismiss()
                    confirmEvent.invoke()
                }
                setRightInvoke {
                    dismiss()
                }
                setOnCancelListener {
                    confirmEvent.invoke()
                }
                show()
            }
        }
    }

    /**
     * The list is copied with toMutableList, so the dialog does not hold the caller's list.
     */
    override fun showComplete(data:List<UserEditTapeEntity>) {
        if (mCompleteGoalsDialog?.isShowing != true){
            dismissPreDialog(FrameType.CompleteGoal.dialogType)
            TapeCompleteGoalsDialog(activity, data.toMutableList()).apply {
                show()
                mCompleteGoalsDialog = this
            }
        }
    }

    override fun showTapeMeasureDialog() {
        // With MeasureFrame, dismissPreDialog leaves the offline data dialog open.
        dismissPreDialog(FrameType.MeasureFrame.dialogType)
        try {
            val id = TapeMeasureFragment::class.simpleName.toString()
            val ft = activity.supportFragmentManager
                .beginTransaction()
            ft.setCustomAnimations(  R.anim.alpha_in,
            R.anim.alpha_out,
            R.anim.alpha_in,
            R.anim.alpha_out)
            // Any earlier fragment with the same tag is removed in the same transaction, so at
            // most one measure fragment is attached under that tag.
            var container = activity.supportFragmentManager.findFragmentByTag(id)
            if (container != null) {
                ft.remove(container)
            }
            ft.add(android.R.id.content, TapeMeasureFragment(), id)
            ft.addToBackStack(id)
            // commitAllowingStateLoss avoids the exception a plain commit throws after the
            // activity has saved its state.
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            LogUtils.v(e)
        }

    }

    /**
     * Measure mode means a fragment tagged with TapeMeasureFragment's simple name is currently in
     * the manager.
     */
    override fun inMeasureMode(): Boolean {
        return activity.supportFragmentManager
            .findFragmentByTag(TapeMeasureFragment::class.simpleName.toString()) != null
    }

    override fun hideTapeMeasureDialog() {
        try {
            if (inMeasureMode()) {
                // Pops every measure back-stack entry, and only while the measure fragment exists.
                activity.supportFragmentManager.popBackStack(
                    TapeMeasureFragment::class.simpleName.toString(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        } catch (e: Exception) {
            LogUtils.v(e)
        }
    }

    override fun showOffLineDataDialog(cancel: () -> Unit, confirm: () -> Unit) {
        // The dialog is built once and reused until hideOffLineDataDialog clears it.
        // dismissPreDialog runs only on that first build.
        if (mOffLineDataDialog == null) {
            dismissPreDialog(FrameType.OfflineTip.dialogType)
            mOffLineDataDialog = CommonDoubleCustomDialog(activity, 0.9,
            activity.getString(R.string.key_reminder),
            activity.getString(R.string.key_hardware_offlineData),
            activity.getString(R.string.key_upload_later),
            activity.getString(R.string.key_upload_now))
        }

        mOffLineDataDialog?.apply {
            // The listener is reset on every call, so the latest callbacks win. Index 0 dismisses
            // and runs cancel, while index 1 only runs confirm and leaves the dialog open until
            // hideOffLineDataDialog.
            setListen {
                when (it) {
                    0 -> {
                        dismiss()
                        cancel.invoke()
                    }
                    1 -> {
                        confirm.invoke()
                    }
                }
            }
            if (!isShowing) {
                show()
            }
        }

    }

    override fun hideOffLineDataDialog() {
        // The field is cleared only when the dialog was showing. A built but hidden dialog stays
        // cached and is reused by the next show call.
        if (mOffLineDataDialog?.isShowing == true) {
            mOffLineDataDialog?.dismiss()
            mOffLineDataDialog = null
        }
    }

    override fun showCollectModeChangeRemind() {
        // Built only once and never cleared, so later calls reuse the same instance. It cannot be
        // closed by back or by an outside touch.
        if (mCollectModeChangeRemindDialog == null) {
            dismissPreDialog(FrameType.CustomTip.dialogType)
            mCollectModeChangeRemindDialog = NormalTitleDialog(activity,
                activity.getString(R.string.key_reminder),
                activity.getString(R.string.tape_key_Y002_reminder),
                "",
                activity.getString(R.string.key_gotit),
                false
            ).apply {
                rightInvoke = {

                }
                setCanceledOnTouchOutside(false)
                setCancelable(false)
            }
        }
        // show() is called even if the dialog is already visible.
        mCollectModeChangeRemindDialog?.show()
    }

    override fun collectModeChangeRemindIsShow(): Boolean {
        return mCollectModeChangeRemindDialog?.isShowing == true
    }

    override fun hideCollectModeChangeRemind() {
        if (collectModeChangeRemindIsShow()){
            mCollectModeChangeRemindDialog?.dismiss()
        }
    }

    override fun showLoading(msg: String?) {
        // The message is refreshed on every call, including when the dialog was already showing or
        // msg is null.
        if (!loadingDialog.isShowing){
            loadingDialog.showLoading()
        }
        loadingDialog.refreshMsg(msg)
    }

    override fun hideLoading(){
        if (loadingDialog.isShowing){
            loadingDialog.dismiss()
        }
    }

    override fun showSelectUserDialog(tapeModel: TapeDeviceMode, doEvent: (Boolean) -> Unit) {
        // TapeDeviceMode.RECENT gets the recent-tip text, and every other mode gets the
        // favorite-tip text.
        val str = when(tapeModel){
            TapeDeviceMode.RECENT -> R.string.key_tape_recenttips
            else -> R.string.key_tape_favoritetips
        }.let {
            activity.getString(it)
        }
        LogUtils.d(str,changeUserDialog?.isShowing)
        if (changeUserDialog?.isShowing != true){
            // Passing ChangeUserTip keeps dismissPreDialog from closing this same prompt through
            // hideSelectUserDialog.
            dismissPreDialog(FrameType.ChangeUserTip.dialogType)
            changeUserDialog = null
            changeUserDialog = CommonDialog(activity,
                str,
                true,
                activity.getString(R.string.key_Confirm),
                activity.getString(R.string.key_cancel)
            ).apply {
                // doEvent gets true for the right button and false for the left button or a
                // cancel. dismiss() does not fire the cancel listener, so each path reports once.
                setRightInvoke {
                    doEvent(true)
                    dismiss()
                }
                setLeftInvoke {
                    doEvent(false)
                    dismiss()
                }
                setOnCancelListener {
                    LogUtils.d("change user dialog is dismiss")
                    doEvent(false)
                }
            }
            changeUserDialog?.show()
        }
    }

    override fun hideSelectUserDialog(isChange: Boolean?) {
        // Only a showing prompt is closed and reported. isChange == true reports ChangeUserTip,
        // and false or null reports HideChangeUser. Closing it here does not call doEvent.
        if (isShowChangeUser()) {
            if (isChange == true) cancelChangeUser(FrameType.ChangeUserTip)
            else cancelChangeUser(FrameType.HideChangeUser)
            changeUserDialog?.dismiss()
            changeUserDialog = null
        }
    }

    override fun showRecentGuide(view: View) {
        // Posted for the same layout reason as showMoreView, with the same type scan so only one
        // TapeRecentView is added.
        view.post {
            val location = Rect()
            view.getGlobalVisibleRect(location)
            val contentView: ContentFrameLayout =
                activity.findViewById(android.R.id.content)
            //相同的View防止多次添加
            var isHaveView = false
            for (index in 0 until contentView.childCount) {
                if (contentView.getChildAt(index) is TapeRecentView) {
                    isHaveView = true
                    break
                }
            }
            if (isHaveView) return@post
            val tapeCarrierView = TapeRecentView(contentView.context)
            tapeCarrierView.showRecentGuide(location)
            contentView.addView(
                tapeCarrierView, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    override fun hideRecentGuide() {
        // Removes TapeRecentView children from the content frame. It is a no-op when none is
        // attached.
        val contentView: ContentFrameLayout =
            activity.findViewById(android.R.id.content)
        for (index in 0 until contentView.childCount) {
            val view = contentView.getChildAt(index)
            if (view is TapeRecentView) {
                contentView.removeView(view)
            }
        }
    }

    override fun isShowChangeUser(): Boolean {
        return changeUserDialog?.isShowing == true
    }

    /**
     * 关闭之前的dialog
     */
    private fun dismissPreDialog(currentDialog: Int) {

        // The goals dialog is dismissed and cleared whether or not it is showing.
        if (currentDialog != FrameType.CompleteGoal.dialogType) {
            mCompleteGoalsDialog?.dismiss()
            mCompleteGoalsDialog = null
        }

        // The save tip and continue dialogs are reported to cancelChangeUser only when they were
        // actually showing.
        if (currentDialog != FrameType.SaveDataType.dialogType) {
            if (mSaveDataTipDialog?.isShowing == true) {
                cancelChangeUser(FrameType.SaveDataType)
                mSaveDataTipDialog?.dismiss()
                mSaveDataTipDialog = null
            }
        }

        if (currentDialog != FrameType.ChangeUserTip.dialogType) {
            // hideSelectUserDialog(true) reports ChangeUserTip through cancelChangeUser when the
            // prompt was open.
            hideSelectUserDialog(true)
        }

        if (currentDialog != FrameType.SaveDataComplete.dialogType) {
            saveDataDialog?.dismiss()
            saveDataDialog = null
        }

        if (currentDialog != FrameType.RecentBubble.dialogType) {
            hideRecentGuide()
        }

        // The offline data dialog survives both its own show and a switch to the measure fragment.
        if (currentDialog != FrameType.MeasureFrame.dialogType
            && currentDialog != FrameType.OfflineTip.dialogType) {
            hideOffLineDataDialog()
        }

        if (currentDialog != FrameType.ContinueMeasure.dialogType) {
            if (continueDialog?.isShowing == true) {
                cancelChangeUser(FrameType.ContinueMeasure)
                continueDialog?.dismiss()
                continueDialog = null
            }
        }

        // The reminder is reported only if visible. Its field is not cleared, so
        // showCollectModeChangeRemind reuses the same dialog.
        if (currentDialog != FrameType.CustomTip.dialogType) {
            if (collectModeChangeRemindIsShow()) {
                cancelChangeUser(FrameType.CustomTip)
            }
            hideCollectModeChangeRemind()
        }
    }
}
