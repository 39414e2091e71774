/*
 * Shows a three-column grid of six preset distance targets and, after a confirmation dialog, opens
 * the shared movement screen with the chosen distance as its target. Tapping a cell stores its
 * string in mileage and shows the confirm dialog. The dialog's button reads mileage back, so the
 * field must be set before the dialog is shown. A second dialog takes the place of the launch when
 * BleManage reports no Bluetooth connection. The header text opens a screen for picking a custom
 * distance.
 */
package com.example.module_running_machine.ui.home.personalGrade.activity

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.example.module_running_machine.Constant
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.PersonalGradeChallengeAdapter
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.databinding.ActivityPersonalGradeChallengeBinding
import com.example.module_running_machine.dialog.DialogCommonSingle
import com.example.module_running_machine.ui.home.personalGrade.viewModel.PersonalGradeChallengeViewModel
import com.example.module_running_machine.ui.movement.activity.CommonMovementActivity
import com.example.module_running_machine.utils.BleManage
import com.example.module_running_machine.utils.SpacesItemDecoration
import com.tormenix.module_ble.ftms.device.FitSportManager

class PersonalGradeChallengeActivity :
    BaseActivity<ActivityPersonalGradeChallengeBinding, PersonalGradeChallengeViewModel>() {
    /**
     * Holds the last tapped preset as shown in the grid, e.g. "12.00". It stays empty until a cell
     * is tapped and is passed on unchanged as TARGET.
     */
    var mileage = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_personal_grade_challenge
    }

    override fun initView() {
        binding.personalGradeChallengeTitleBar.apply {
            this.includeTitleLeftIv.apply {
                this.setBackgroundResource(R.mipmap.back_black)
                this.setOnClickListener {
                    this@PersonalGradeChallengeActivity.finish()
                }
            }
        }
        binding.personalGradeChallengeRv.apply {
            this.layoutManager = GridLayoutManager(this@PersonalGradeChallengeActivity, 3, GridLayoutManager.VERTICAL, false)
            this.adapter = personalGradeChallengeAdapter
            this.addItemDecoration(SpacesItemDecoration(1, 15))
        }
        // The targets are kept as strings with two decimals and are handed on as text, never
        // parsed as numbers.
        personalGradeChallengeAdapter.setNewInstance(
            arrayListOf(
                "5.00",
                "8.00",
                "12.00",
                "15.00",
                "25.00",
                "30.00"
            )
        )
    }

    override fun initListener() {
        binding.personalGradeChallengeTv.setOnClickListener {
            startActivity(PersonalGradeChallengeCustomActivity::class.java)

        }
    }

    override fun initObserver() {
    }

    private val personalGradeChallengeAdapter: PersonalGradeChallengeAdapter by lazy {
        PersonalGradeChallengeAdapter().also {
            // position indexes the adapter's data list, so the tapped cell's own string is copied
            // into mileage before the dialog opens.
            it.setOnItemClickListener { _, _, position ->
                mileage = it.data[position]
                dialogWhetherStartMovement.show()
            }
        }
    }

    private val dialogWhetherStartMovement: DialogCommonSingle by lazy {
        DialogCommonSingle(
            this@PersonalGradeChallengeActivity,
            resources.getString(R.string.whether_start_movement),
            resources.getString(R.string.begin)
        ).also {
            it.setListen {
                val mInstance = FitSportManager.mInstance?.mConnectDevice?.isConnected()
                Log.e("test", ": $mInstance")
                // The connection is checked when the dialog's button is pressed, not when the cell
                // is tapped, so a link lost in between still leads to the not-connected dialog.
                if (BleManage.isBleConnect()) {
                    Bundle().apply {
                        this.putInt("SOURCE", Constant.SourceType.SOURCE_TYPE_7.type)
                        // The custom screen sends the same SOURCE_TYPE_7 source, so
                        // CommonMovementActivity gets preset and custom targets through one path.
                        this.putString("TARGET", mileage)
                        startActivity(CommonMovementActivity::class.java, this)
                    }
                } else {
                    dialogDeviceNotConnect.show()
                }
            }
        }
    }
    internal val dialogDeviceNotConnect: DialogCommonSingle by lazy {
        DialogCommonSingle(
            this@PersonalGradeChallengeActivity,
            resources.getString(R.string.device_not_connect),
            resources.getString(R.string.immediately_connect),
        ).also {
            it.setListen {

            }
        }
    }
}
