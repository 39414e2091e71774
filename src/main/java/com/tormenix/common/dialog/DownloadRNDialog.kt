/*
 * Shows a full-screen dialog with a transparent window background and a data-bound progress
 * layout. Callers push progress through updateState, which sends a LoadingProgress intent to the
 * state view model. Back taps in the layout go through ClickConfig to the listener given to
 * setViewClick.
 */
package com.tormenix.common.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig

class DownloadRNDialog(val rnName: String) : BaseDialogFragment<DownloadRNViewModel>(0.5f, false, false, 80) {
    /**
     * Fragments that the framework recreates need a no-argument constructor, and such instances
     * get an empty rnName.
     */
    constructor() : this("")

    /**
     * Stays null until setViewClick is called, and back taps before then are dropped.
     */
    private var mViewClick: ViewClickListener? = null


    override fun initObserve() {
        // These calls change the status bar of the host activity, not only this dialog's window.
        BarUtils.transparentStatusBar(requireActivity())
        BarUtils.setStatusBarLightMode(requireActivity(), true)
    }

    /**获取布局id*/
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_rn_downloading, BR.state, getStateViewModel())
            .addBindingParam(BR.config, ClickConfig())
    }

    override fun onStart() {
        super.onStart()
        // The dialog and its window are created by this point, so the size and background set here
        // take effect.
        getDialog()?.let {
            val window: Window? = it.getWindow()
            val params = window?.attributes


            params?.width = WindowManager.LayoutParams.MATCH_PARENT
            params?.height = WindowManager.LayoutParams.MATCH_PARENT
            window?.attributes = params

            // 透明背景
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    fun updateState(rnName: String, progress: Int) {
        // If stateViewModel is null, the progress update is silently lost.
        stateViewModel?.disposeIntent(LoadingAction.LoadingProgress(rnName, progress))
    }

    inner class ClickConfig {
        fun back() {
            mViewClick?.clickBack()
        }
    }

    fun setViewClick(viewClick: ViewClickListener) {
        mViewClick = viewClick
    }

    interface ViewClickListener {
        fun clickBack()
    }
}
