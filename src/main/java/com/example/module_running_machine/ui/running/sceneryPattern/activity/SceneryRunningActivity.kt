/*
 * Full-screen scenery running screen whose mileage/speed area opens a speed adjustment dialog when
 * tapped. The three dialogs are built lazily, so each is created on first access and then reused
 * for later accesses. Of the three, only the speed adjustment dialog is reached from the listeners
 * set up here. Every resource lookup, including the dialogs' string reads, goes through the
 * overridden getResources, which re-applies width-based density scaling first.
 */
package com.example.module_running_machine.ui.running.sceneryPattern.activity

import android.content.res.Resources
import android.view.WindowManager

import com.example.module_running_machine.R
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.databinding.ActivitySceneryRunningBinding
import com.example.module_running_machine.dialog.DialogAdjust
import com.example.module_running_machine.dialog.DialogCommonDouble
import com.example.module_running_machine.dialog.DialogSafeLock
import com.example.module_running_machine.ui.running.sceneryPattern.viewModel.SceneryRunningViewModel

import me.jessyan.autosize.AutoSizeCompat

class SceneryRunningActivity : BaseActivity<ActivitySceneryRunningBinding, SceneryRunningViewModel>() {

    /**
     * Lazy construction delays the resources.getString calls until first use, because an
     * Activity's resources are not available while its fields are being initialised.
     */
    private val whetherSaveRecordDialog by lazy {
        DialogCommonDouble(this, 0.5,
            resources.getString(R.string.whetherSaveHint1),
            resources.getString(R.string.whetherSaveHint2),
            resources.getString(R.string.not_save),
            resources.getString(R.string.save)
        ).apply {
            setListen {
                toast("aaaaa")
            }
        }
    }
    private val safeLockBreakDialog by lazy {
        DialogSafeLock(this,resources.getString(R.string.safe_lock_break),0.5).apply {
            setListen {
                toast("bbbb")
            }
        }
    }

    private val speedAdjustDialog by lazy{
        DialogAdjust(
            this,
            resources.getString(R.string.speed_adjust),
            1f,
            18f,
            1f,
            0.1f,
            floatArrayOf(2.4f,4.9f,7.4f,9.9f)
        )
    }

    override fun getLayoutId(): Int {
        // The full-screen flag is set whenever the base class asks for the layout id, not in a
        // separate lifecycle step.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        return R.layout.activity_scenery_running
    }

    override fun initView() {
    }

    override fun initListener() {
        // Each tap shows the same dialog instance, so its state persists between openings.
        binding.sceneryRunningMileageSpeedCl.setOnClickListener {
            speedAdjustDialog.show()
        }
    }

    override fun initObserver() {
    }

    /**
     * Scales the density to a 1080 px design width before returning resources.
     */
    override fun getResources(): Resources {
        // The density conversion runs on every call, not once, so the scaling is applied again
        // before each resource access.
        AutoSizeCompat.autoConvertDensityBaseOnWidth(super.getResources(), 1080f)
        return super.getResources()
    }

}
