/*
 * Runs the screen for editing weight and body-fat targets. It sends each user input to the view
 * model as an UpdateTargetAction and reacts to the UpdateTargetEvent values the view model emits.
 * Both the system back press and the title back button open a confirmation dialog instead of
 * leaving. Only a confirm from that dialog sends Exit, and a later Finish event opens the home
 * route and closes the activity.
 */
package com.tormenix.bodyscale.refactor.ui.activity

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.ui.viewModel.UpdateTargetAction
import com.tormenix.bodyscale.refactor.ui.viewModel.UpdateTargetEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.UpdateTargetViewModel
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.refactor.bean.GeneralDialogData
import com.tormenix.common.refactor.bean.GeneralDialogType
import com.tormenix.common.refactor.dialog.showGeneralDialog
import com.tormenix.common.view.scrollView.ScaleScrollView
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.launch

class UpdateTargetActivity : BaseViewDataActivity<UpdateTargetViewModel>(), DialogClickEventListener {

    /**
     * Enabled from the start, so while this callback is registered a back press never closes the
     * screen directly.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showTipsDialog()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_update_target, BR.state, stateViewModel)
            .addBindingParam(BR.config, UpdateTargetConfig())
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        
        // Added without a lifecycle owner, so onDestroy removes it by hand.
        onBackPressedDispatcher.addCallback(backPressedCallback)

        // Collection is cancelled with the activity's lifecycleScope. If stateViewModel is null,
        // no events are collected.
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is UpdateTargetEvent.Toast -> ToastUtil.showCenterMsg(event.msg)
                    is UpdateTargetEvent.Finish -> finishActivity()
                }
            }
        }

        stateViewModel?.disposeIntent(UpdateTargetAction.InitData)
    }

    /**
     * Opens the scale home route first and then finishes this activity.
     */
    private fun finishActivity() {
        ARouter.getInstance().build("/bodyScale/bodyFatScaleHomeActivity").navigation()
        finish()
    }

    /**
     * The "InitTargetTip" tag set here is the value onClick compares to recognise a confirm from
     * this dialog.
     */
    private fun showTipsDialog() {
        val generalDialogData = GeneralDialogData.Builder()
            .setGeneralType(GeneralDialogType.ContentConfirmH)
            .setEventType_2("InitTargetTip")
            .setContent(getString(R.string.key_update_goal_exit_popup_content))
            .setConfirm(getString(R.string.key_quit))
            .setCancel(getString(R.string.key_cancel))
            .build()
        showGeneralDialog(supportFragmentManager, generalDialogData)
    }

    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.ConfirmEvent -> {
                // Confirms carrying other tags are ignored, as are cancel and every other event
                // type.
                if (dialogEventType.type == "InitTargetTip") {
                    stateViewModel?.disposeIntent(UpdateTargetAction.Exit)
                }
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        backPressedCallback.remove()
    }

    /**
     * An inner class, so its listeners can reach the enclosing activity's stateViewModel and
     * getString. getDataBindingConfig builds a new instance on each call.
     */
    inner class UpdateTargetConfig {
        val titleEntity = TitleEntity(
            title = getString(R.string.key_update_goal_popup_title),
            backListener = View.OnClickListener {
                showTipsDialog()
            }
        )

        fun save() {
            stateViewModel?.disposeIntent(UpdateTargetAction.Save)
        }

        /**
         * Each value reported by the weight scale is sent as UpdateWeightValue. The fat listener
         * below does the same with UpdateFatValue.
         */
        val weightScrollListener = object : ScaleScrollView.OnScrollListener {
            override fun onValueChange(value: Float) {
                stateViewModel?.disposeIntent(UpdateTargetAction.UpdateWeightValue(value))
            }
        }

        val fatScrollListener = object : ScaleScrollView.OnScrollListener {
            override fun onValueChange(value: Float) {
                stateViewModel?.disposeIntent(UpdateTargetAction.UpdateFatValue(value))
            }
        }
    }
}
