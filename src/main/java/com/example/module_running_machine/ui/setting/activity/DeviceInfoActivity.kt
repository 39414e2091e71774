/*
 * Shows a device's name, model, ID and MAC address as label and value rows in a vertical list. The
 * screen first shows four placeholder rows holding "--". If the launching intent carries a Device
 * under "device_info", that Device is put into the view model's deviceInfo. An observer then
 * replaces the rows with the device's fields.
 */
package com.example.module_running_machine.ui.setting.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.ChallengeParameterAdapter
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.data.ParameterBean
import com.example.module_running_machine.databinding.ActivityRunningMachineInfoBinding
import com.example.module_running_machine.ui.setting.viewmodel.DeviceInfoViewModel
import com.example.module_running_machine.utils.SpacesItemDecoration
import com.tormenix.database.daoEntity.Device

class DeviceInfoActivity : BaseActivity<ActivityRunningMachineInfoBinding, DeviceInfoViewModel>() {

    /**
     * The placeholder rows, in the same label order as the rows built in the observer.
     */
    val list:ArrayList<ParameterBean> by lazy {
        arrayListOf(
            ParameterBean(getString(R.string.name),"--"),
            ParameterBean(getString(R.string.model),"--"),
            ParameterBean(getString(R.string.device_id),"--"),
            ParameterBean(getString(R.string.mac),"--")
        )
    }


    private val challengeParameterAdapter:ChallengeParameterAdapter by lazy {
        ChallengeParameterAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_running_machine_info
    }

    override fun initView() {
        // The value is set before the observer is registered, and LiveData still delivers the
        // latest value once the activity is started. Without the extra, the placeholders stay. A
        // value under that key that is not a Device makes the cast throw.
        intent.getSerializableExtra("device_info")?.let { mViewModel.deviceInfo.value = it as Device }
        binding.deviceInfoRv.apply {
            layoutManager = LinearLayoutManager(this@DeviceInfoActivity, RecyclerView.VERTICAL,false)
            adapter = challengeParameterAdapter
            addItemDecoration(SpacesItemDecoration(0,0,1,0,0))
        }
        // These placeholder rows stay on screen until a device value reaches the observer.
        challengeParameterAdapter.setNewInstance(list)
        mViewModel.deviceInfo.observe(this){
            // setList swaps in all four rows at once, with each label kept in its placeholder
            // position.
            challengeParameterAdapter.setList(
                arrayListOf(
                    ParameterBean(getString(R.string.name),it.deviceName),
                    ParameterBean(getString(R.string.model),it.deviceModel),
                    ParameterBean(getString(R.string.device_id),it.deviceInfoId),
                    ParameterBean(getString(R.string.mac),it.mac))
            )
        }
    }

    override fun initListener() {
        binding.deviceInfoTitleBar.includeTitleLeftIv.apply {
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener {
                finish()
            }
        }

    }

    override fun initObserver() {

    }
}
