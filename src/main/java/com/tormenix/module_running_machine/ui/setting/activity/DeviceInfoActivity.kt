/*
 * Shows the details of one device passed in as the "device_info" extra, and lets the main user
 * switch pregnancy mode. initView puts the Device into the view model's deviceInfo LiveData. Its
 * observer rebuilds the parameter rows, picks the device image and reveals the pregnancy row for
 * some devices. The switch state is stored in MMKV under "tag_is_open_pregnant" plus the main
 * user's id. Turning it on is saved only after the dialog is confirmed, while turning it off is
 * saved at once.
 */
package com.tormenix.module_running_machine.ui.setting.activity

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tormenix.common.dialog.CommonDoubleTipDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.ChallengeParameterAdapter
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.bean.ParameterBean
import com.tormenix.module_running_machine.databinding.ActivityRunningMachineInfoBinding
import com.tormenix.module_running_machine.ui.setting.viewmodel.DeviceInfoViewModel
import com.tormenix.module_running_machine.utils.SpacesItemDecoration

import java.util.Locale

/**
 * 跑步机设备信息
 */
class DeviceInfoActivity :
    BaseActivity<ActivityRunningMachineInfoBinding, DeviceInfoViewModel>() {

    /**
     * First read in initView to build the pregnancy key. The !! throws if the database holds no
     * user, so a stored user is a precondition for this screen.
     */
    private val masterUser: User by lazy {
        AppDataBase.getInstance().userInfoDao().findUser()!!
    }

    private val challengeParameterAdapter by lazy {
        ChallengeParameterAdapter()
    }

    override fun getLayoutId() = R.layout.activity_running_machine_info

    override fun initView() {
        // The extra must be a Device, because any other non-null Serializable fails the cast. When
        // the extra is absent, nothing is posted here.
        val device =
            intent.getSerializableExtra("device_info")
        device?.let {
            mViewModel.deviceInfo.value = it as Device
        }

        binding.deviceInfoRv.apply {
            layoutManager =
                LinearLayoutManager(this@DeviceInfoActivity, RecyclerView.VERTICAL, false)
            adapter = challengeParameterAdapter
            addItemDecoration(SpacesItemDecoration(0, 0, 2, 0, 0))
        }
        mViewModel.deviceInfo.observe(this) {
            // The pregnancy-mode row appears for model R-A016 or for any of the three listed scale
            // types. This code only makes the row visible.
            if(it.deviceModel == "R-A016" || it.deviceType == DeviceConstant.DeviceType.DeviceTypeTFTScale.tag|| it.deviceType == DeviceConstant.DeviceType.DeviceTypeScaleMSB05.tag|| it.deviceType == DeviceConstant.DeviceType.DeviceTypeMSB04Scale.tag){
                binding.llPregnantModel.visibility = View.VISIBLE
            }

            // Full-width brackets become ASCII so the '(' and ')' searches below work; for
            // example, "A1（2）" becomes "A1(2)". This rewrites the Device object's own field.
            it.deviceModel = it.deviceModel?.replace("（","(")?.replace("）",")")

            // setList replaces all rows. The model cell keeps only the text before the first '(',
            // so "A1(2)" shows "A1", and a model with no '(' is shown whole.
            challengeParameterAdapter.setList(
                arrayListOf(
                    ParameterBean(
                        getString(R.string.key_name),
                        DeviceConstant.getTxtByDeviceCategoryChild(
                            this,
                             DeviceConstant.substringPid(it.deviceType)
                        )
                    ),
                    ParameterBean(
                        getString(R.string.key_model),
                        if (it.deviceModel.isNullOrEmpty()) "" else it.deviceModel!!.replaceAfter('(', "")
                            .replace(
                                "(",
                                ""
                            )
                    ),
                    ParameterBean(
                        getString(R.string.key_device_code),
                        it.deviceNumber
                    ),
                    ParameterBean(
                        getString(R.string.key_adress_Mac),
                        it.mac
                    )
                )
            )

            binding.deviceInfoDeviceIv.setImageResource(
                DeviceConstant.getImgByDeviceCategory( DeviceConstant.substringPid(it.deviceType),true,it.style)
            )

            // Firmware counts as missing when it is null, empty, "0" or "00". The version then
            // comes from the bracketed part of the model name if the model has both brackets and
            // no "V0"; otherwise the row shows "--".
            if (TextUtils.isEmpty(it.firmwareVersion) || it.firmwareVersion == "0" || it.firmwareVersion == "00") {
                if(it.deviceModel != null && it.deviceModel!!.indexOf("(") != -1 && it.deviceModel!!.indexOf(")") != -1 && !it.deviceModel!!.contains("V0")){
                    // Takes the text between the first '(' and the last ')' and adds ".0" when it
                    // has no dot: "A1(2)" gives "2.0" and "A1(2.1)" gives "2.1". Unlike the
                    // reported-firmware branch, no "V" prefix is added here.
                    var firmwareVersion = if (!it.deviceModel!!.subSequence(it.deviceModel!!.indexOf("(") + 1, it.deviceModel!!.lastIndexOf(")")).contains("."))
                        it.deviceModel!!.subSequence(it.deviceModel!!.indexOf("(") + 1, it.deviceModel!!.lastIndexOf(")")).toString() + ".0"
                    else it.deviceModel!!.subSequence(it.deviceModel!!.indexOf("(") + 1, it.deviceModel!!.lastIndexOf(")"))
                    // The firmware row is appended to the adapter's data after setList, so it sits
                    // fifth, below the MAC.
                    challengeParameterAdapter.data.add(
                        ParameterBean(
                            getString(R.string.key_firmware_version),
                            firmwareVersion.toString()
                        )
                    )
                }else{
                    challengeParameterAdapter.data.add(
                        ParameterBean(
                            getString(R.string.key_firmware_version),
                            "--"
                        )
                    )
                }
            } else {
                // Reported firmware gets ".0" when it has no dot, and a "V" prefix unless a V or v
                // is already present: "12" shows as "V12.0", while "v1.2" stays "v1.2". The ".0"
                // suffix is written into the Device itself.
                if (!it.firmwareVersion!!.contains(".")) {
                    it.firmwareVersion += ".0"
                }
                challengeParameterAdapter.data.add(
                    ParameterBean(
                        getString(R.string.key_firmware_version),
                        if (!it.firmwareVersion!!.uppercase(Locale.getDefault())
                                .contains("V")
                        ) "V${it.firmwareVersion}" else it.firmwareVersion!!
                    )
                )
            }


        }
        // Pregnancy mode is stored per main user and defaults to off; the switch starts from that
        // value.
        val isOpenMode =
            MMKVUtils.getBoolean("tag_is_open_pregnant" + masterUser.id, false)

        binding.switchButton.isChecked = isOpenMode
    }


    /**
     * The dialog is built on first use. Button 0 (cancel) turns the switch back off, which runs
     * the switch listener and stores false. Button 1 (confirm) stores true.
     */
    private val commonDoubleTipDialog by lazy {
        CommonDoubleTipDialog(
            this,
            0.9,
            getString(R.string.key_pregnancy_modeTips1),
            getString(R.string.key_pregnancy_modeTips2),
            resources.getString(R.string.key_cancel),
            resources.getString(R.string.key_confirm)
        ) {
            when (it) {
                0 -> {
                    //取消

                    binding.switchButton.isChecked = false
                }
                1 -> {
                    //确定
                    MMKVUtils.putBoolean("tag_is_open_pregnant" + masterUser.id,true)
                }
            }
        }.apply { setForbidKeycodeBack(true) }
    }

    override fun initListener() {
        binding.deviceInfoTitleBar.includeTitleLeftIv.apply {
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener { finish() }
        }

        // Checking the switch saves nothing by itself: true is written only from the dialog's
        // confirm button, while unchecking writes false straight away.
        binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                commonDoubleTipDialog.show()
            }else{
                MMKVUtils.putBoolean("tag_is_open_pregnant" + masterUser.id,false)
            }
        }

    }

    override fun initObserver() {

    }

}
