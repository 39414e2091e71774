/*
 * Hosts the post creation and editing flow inside a navigation graph whose start destination comes
 * from the launching intent's action type, with the intent's "args" bundle passed on as the start
 * destination's arguments. Events from CreatePostViewModel drive the UI: loading and toast intents
 * show or hide a single tracked loading dialog or a centered toast, and close requests either
 * finish the activity or ask first through an icon-title dialog. A destination listener keeps the
 * status bar in light mode on every screen except takeSinglePhotoFragment.
 */
package com.tormenix.module_community.activity

import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.dialog.MessageLoadingDialog
import com.tormenix.common.view.DialogOnListener
import com.tormenix.common.view.DialogUtil
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_community.BR
import com.tormenix.module_community.R
import com.tormenix.module_community.viewmodel.CreatePostEvent
import com.tormenix.module_community.viewmodel.CreatePostViewModel
import com.tormenix.module_community.viewmodel.IconTitleParams
import kotlinx.coroutines.launch

class CreatePostActivity : BaseViewDataActivity<CreatePostViewModel>() {
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_create_post, BR.state, stateViewModel)
    }

    override fun initObserve() {
        lifecycleScope.launch {
            // If the view model is absent, the coroutine ends at once and no events are ever
            // handled.
            val viewEvents = stateViewModel?.viewEvents ?: return@launch
            viewEvents.collect {
                when (it) {
                    is CreatePostEvent.ShowAskCloseDialog -> {
                        showAskCloseDialog(it.iconTitleParams)
                    }

                    is CreatePostEvent.HandOutUiIntent -> {
                        when (it.uiIntent) {
                            is UiIntent.HideLoading -> {
                                hideLoading()
                            }

                            is UiIntent.ShowLoading -> {
                                showLoading(
                                    it.uiIntent.canCancel,
                                    it.uiIntent.msg
                                )
                            }

                            is UiIntent.ShowToast -> {
                                ToastUtil.showCenterMsg(it.uiIntent.msg)
                            }

                            else -> {
                            }
                        }
                    }

                    else -> {}
                }
            }
        }

        // Light mode is switched off only while takeSinglePhotoFragment is shown and switched back
        // on for any other destination.
        getNavController()?.addOnDestinationChangedListener { _, destination, _ ->
            BarUtils.setStatusBarLightMode(
                this,
                destination.id != R.id.takeSinglePhotoFragment
            )
        }
    }

    /**
     * 显示加载的弹窗
     */
    private var messageLoadingDialog: MessageLoadingDialog? = null
    /**
     * Keeps at most one loading dialog: a visible one only gets its message refreshed, so repeated
     * ShowLoading events don't stack dialogs.
     */
    fun showLoading(canCancel: Boolean, msg: String?) {
        var dialog = messageLoadingDialog
        // A tracked dialog that is no longer visible is replaced by a new one rather than reused.
        if (dialog != null && dialog.isVisible) {
            messageLoadingDialog?.refreshMsg(msg)
        } else {
            dialog = MessageLoadingDialog(msg)
            dialog.showDialog(supportFragmentManager)
            messageLoadingDialog = dialog
        }
        // Applied in both branches, so a refreshed dialog also takes the latest cancel setting.
        messageLoadingDialog?.changeCancelEnable(canCancel)
    }

    /**
     * 取消loading
     */
    fun hideLoading() {
        messageLoadingDialog?.dismissDialog()
        // Dropping the reference makes the next showLoading build a fresh dialog.
        messageLoadingDialog = null
    }


    /**
     * Null parameters mean there is nothing to ask, so the activity closes right away.
     */
    fun showAskCloseDialog(iconTitleParams: IconTitleParams?) {
        if (iconTitleParams == null) {
            finish()
            return
        }
        DialogUtil.showIconTitle(
            this,
            iconTitleParams.iconId,
            iconTitleParams.title,
            iconTitleParams.msg,
            iconTitleParams.cancelText,
            iconTitleParams.confirmText,
            iconTitleParams.confirmCenterText,
            object : DialogOnListener {
                override fun onCancel() {
                    // The cancel button closes the screen only when the parameters ask for it;
                    // otherwise it just leaves the dialog.
                    if (iconTitleParams.needClose) {
                        finish()
                    }
                }

                override fun onConfirm() {

                }
            })
    }

    override fun getNavFragmentID(): Int {
        return R.id.fragment_create_post
    }

    override fun addCreateEvent() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // A missing extra gives DEFAULT_TYPE (-1), which falls through to the else branch and
        // opens album preview.
        val actionType = intent.getIntExtra(CreatePostType.ACTION_TYPE, CreatePostType.DEFAULT_TYPE)
        val args = intent.getBundleExtra("args")
        getNavController()?.run {
            val navGraph: NavGraph = this.navInflater.inflate(R.navigation.nav_create_post)
            //跳转
            navGraph.setStartDestination(
                when (actionType) {
                    CreatePostType.EDIT_REPOST -> {
                        R.id.editRePostFragment
                    }

                    CreatePostType.EDIT_POST -> {
                        R.id.editPostFragment
                    }

                    CreatePostType.ALBUM_PREVIEW -> {
                        R.id.albumPreviewFragment
                    }

                    else -> R.id.albumPreviewFragment
                }
            )
            // The bundle becomes the start destination's arguments; it is null when the launcher
            // passed none.
            this.setGraph(navGraph, args)
            //监听目的地改变
            this.addOnDestinationChangedListener { controller, destination, args ->
                LogUtils.v(StringBuilder().apply {
                    // On each destination change this logs, at verbose level, the back stack size
                    // followed by every entry.
                    append("${getNavController()?.currentBackStack?.value?.size}-------------->")
                    getNavController()?.currentBackStack?.value?.forEach {
                        append(it.toString())
                    }
                })
            }
        }
    }
}
