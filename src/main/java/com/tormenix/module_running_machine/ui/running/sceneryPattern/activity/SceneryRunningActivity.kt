/*
 * Shows the full-screen running view. A tap on the mileage and speed area opens a speed adjustment
 * dialog. The save-record, safe-lock and speed dialogs are each built lazily on first access and
 * then reused. getResources applies a density scaled to a 1080 width every time resources are
 * read.
 */
package com.tormenix.module_running_machine.ui.running.sceneryPattern.activity

import android.content.res.Resources
import android.view.WindowManager
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.databinding.ActivitySceneryRunningBinding
import com.tormenix.module_running_machine.dialog.DialogAdjust
import com.tormenix.module_running_machine.dialog.DialogCommonDouble
import com.tormenix.module_running_machine.dialog.DialogSafeLock
import com.tormenix.module_running_machine.ui.running.sceneryPattern.viewModel.SceneryRunningViewModel
import me.jessyan.autosize.AutoSizeCompat

/**
 * 景色模式跑步中界面
 */
class SceneryRunningActivity : BaseActivity<ActivitySceneryRunningBinding, SceneryRunningViewModel>() {
    /**
     * Built on first access; its listener runs the toast.
     */
    private val whetherSaveRecordDialog by lazy {
        val dialog =
            DialogCommonDouble(this, 0.5, resources.getString(R.string.key_distance_lessthan200m), resources.getString(R.string.key_ifsave_record), resources.getString(R.string.key_notsave), resources.getString(R.string.key_save))
        dialog.setListen {
            toast("aaaaa")
        }
        return@lazy dialog
    }

    private val safeLockBreakDialog by lazy {
        val dialog = DialogSafeLock(this, resources.getString(R.string.key_confirm_securitylock), 0.5)
        dialog.setListen {
            toast("bbbb")
        }
        return@lazy dialog
    }

    /**
     * Built on the first tap of the mileage and speed area, and the same dialog is shown on later
     * taps.
     */
    private val speedAdjustDialog by lazy {
        return@lazy DialogAdjust(this, resources.getString(R.string.key_speed_adjust), 1f, 18f, 1f, 0.1f, floatArrayOf(2.4f, 4.9f, 7.4f, 9.9f), 0)
    }

    override fun getLayoutId(): Int {
        // The fullscreen flag is set as a side effect of supplying the layout id.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        return R.layout.activity_scenery_running
    }

    override fun initView() {

    }

    override fun initListener() {
        binding.sceneryRunningMileageSpeedCl.setOnClickListener {
            speedAdjustDialog.show()
        }
    }

    /**
     * The density is converted again on every call rather than once, so the width-based scaling is
     * reapplied before any caller reads resources.
     */
    override fun getResources(): Resources {
        AutoSizeCompat.autoConvertDensityBaseOnWidth(super.getResources(), 1080f)
        return super.getResources()
    }

    override fun initObserver() {

    }
}
