/*
 * Offers six preset challenge distances in a three-column grid and starts a distance run on the
 * treadmill from the chosen one. A tap on a preset stores its text in mileage and then opens the
 * confirm dialog, so mileage is always set before the dialog's listener reads it. On confirm, a
 * live BLE link leads to CommonMovementActivity with SOURCE and TARGET extras; with no link the
 * not-connected dialog is shown instead. The custom label opens
 * PersonalGradeChallengeCustomActivity for any other distance.
 */
package com.tormenix.module_running_machine.ui.home.personalGrade.activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormenix.module_running_machine.Constant
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.PersonalGradeChallengeAdapter
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.databinding.ActivityPersonalGradeChallengeBinding
import com.tormenix.module_running_machine.dialog.DialogCommonSingle
import com.tormenix.module_running_machine.ui.home.personalGrade.viewModel.PersonalGradeChallengeViewModel
import com.tormenix.module_running_machine.ui.movement.activity.CommonMovementActivity
import com.tormenix.module_running_machine.utils.BleManage
import com.tormenix.module_running_machine.utils.SpacesItemDecoration

/**
 * 个人成绩 - 挑战
 */
class PersonalGradeChallengeActivity : BaseActivity<ActivityPersonalGradeChallengeBinding,
    PersonalGradeChallengeViewModel>() {

    /**
     * Holds the last tapped preset in km, such as "12.00"; it stays empty until a tap, and only a
     * tap opens the dialog that parses it.
     */
    var mileage = ""

    private val personalGradeChallengeAdapter: PersonalGradeChallengeAdapter by lazy {
        PersonalGradeChallengeAdapter().apply {
            // position indexes the adapter's data, which is the preset list filled in initView.
            setOnItemClickListener { _, _, position ->
                mileage = data[position]
                // The dialog is built lazily on first show and reused, and its listener reads
                // mileage only at confirm time.
                dialogWhetherStartMovement.show()
            }
        }
    }

    /**
     * 是否开始训练弹窗
     */
    private val dialogWhetherStartMovement: DialogCommonSingle by lazy {
        DialogCommonSingle(this, resources.getString(R.string.key_whether_exercise),
            resources.getString(R.string.key_begin)).apply {
            setListen {
                // The link is checked when the user confirms, not when the preset is tapped.
                if (BleManage.isBleConnect()) {
                    val bundle = Bundle()
                    bundle.putInt("SOURCE", Constant.SourceType.SOURCE_TYPE_7.type)
                    // The preset is in km ("12.00"); TARGET is read in metres, as the other callers send it.
                    bundle.putString("TARGET", (mileage.toFloat() * 1000).toInt().toString())
                    startActivity(CommonMovementActivity::class.java, bundle)
                } else {
                    // Nothing is launched without a link, so the run screen never gets a target
                    // while the device is disconnected.
                    dialogDeviceNotConnect.show()
                }
            }
        }
    }

    /**
     * 设备未连接
     */
    private val dialogDeviceNotConnect: DialogCommonSingle by lazy {
        DialogCommonSingle(this, resources.getString(R.string.key_dev_noconnection),
            resources.getString(R.string.key_connect)).apply {
            setListen { }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_grade_challenge
    }

    override fun initView() {
        binding.personalGradeChallengeTitleBar.includeTitleLeftIv.apply {
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener { finish() }
        }

        /** - 个人成绩适配器 - */
        binding.personalGradeChallengeRv.apply {
            // Three columns lay the six presets out in two rows.
            layoutManager = GridLayoutManager(this@PersonalGradeChallengeActivity, 3, RecyclerView.VERTICAL, false)
            adapter = personalGradeChallengeAdapter
            addItemDecoration(SpacesItemDecoration(1, 15))
        }
        // Each label is a km string with two decimals, which toFloat in the confirm listener must
        // be able to parse.
        personalGradeChallengeAdapter.setNewInstance(arrayListOf("5.00", "8.00", "12.00",
            "15.00", "25.00", "30.00"))
    }

    override fun initListener() {
        /** - 自定义 - */
        binding.personalGradeChallengeTv.setOnClickListener {
            // This starts the custom screen with no extras; it picks its own distance.
            startActivity(PersonalGradeChallengeCustomActivity::class.java)
        }
    }

    override fun initObserver() {
    }
}
