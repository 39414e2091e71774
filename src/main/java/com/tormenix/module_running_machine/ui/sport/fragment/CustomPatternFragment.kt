/*
 * Shows three fixed custom pattern entries in a vertical list and starts a synchronization when
 * one is tapped. A tap stores the chosen item, then checks the BLE link and the sleep state. It
 * either shows a warning dialog or asks the view model to send the synchronization form. The
 * observer reacts to the view model's status. A true value shows a loading dialog with a
 * five-second timeout. A false value closes it and opens SettingSportTimeActivity with the chosen
 * item's synchronized bean.
 */
package com.tormenix.module_running_machine.ui.sport.fragment

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.tormenix.module.view.LoadingDialog
import com.tormenix.module_ble.ftms.bean.SynchronizationCustomBean
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.CustomPatternAdapter
import com.tormenix.module_running_machine.base.BaseFragment
import com.tormenix.module_running_machine.bean.CustomPatternItem
import com.tormenix.module_running_machine.databinding.FragmentCustomPatternBinding
import com.tormenix.module_running_machine.dialog.DialogCommon
import com.tormenix.module_running_machine.ui.sport.activity.SettingSportTimeActivity
import com.tormenix.module_running_machine.ui.sport.viewmodel.CustomViewModel
import com.tormenix.module_running_machine.utils.BleManage
import com.tormenix.module_running_machine.utils.SpacesItemDecoration
import com.tormenix.module_running_machine.utils.Utils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CustomPatternFragment : BaseFragment<FragmentCustomPatternBinding, CustomViewModel>() {

    /**
     * Set only by an item click; the observer checks isInitialized before reading it, so a false
     * status that arrives before any tap does nothing.
     */
    lateinit var customPatternItem: CustomPatternItem

    private val customPatternAdapter: CustomPatternAdapter by lazy {
        CustomPatternAdapter().apply {
            setOnItemClickListener { _, _, i ->
                customPatternItem = data.get(i) as CustomPatternItem
                disposeInquire()
            }
        }
    }

    override fun initListener() {

    }

    override fun getLayoutId(): Int = R.layout.fragment_custom_pattern

    override fun init() {
        mViewModel.init()
        binding.customPatternRv.run {
            setLayoutManager(LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false))
            // nameList is built lazily with getString, so it is first created here, while the
            // fragment is attached.
            customPatternAdapter.setNewInstance(nameList)
            setAdapter(customPatternAdapter)
            addItemDecoration(SpacesItemDecoration(0, 0, 25, 0, 0))
        }

    }

    companion object {
        @JvmStatic
        fun newInstance(): CustomPatternFragment {
            return CustomPatternFragment()
        }
    }

    /**
     * Entries appear in this order, custom1 to custom3, each paired with its own icon.
     */
    private val nameList: ArrayList<CustomPatternItem> by lazy {
        ArrayList<CustomPatternItem>().apply {
            add(CustomPatternItem(getString(R.string.key_custom1), R.mipmap.custom_one))
            add(CustomPatternItem(getString(R.string.key_custom2), R.mipmap.custom_two))
            add(CustomPatternItem(getString(R.string.key_custom3), R.mipmap.custom_three))
        }
    }

    override fun observer() {
        mViewModel.synchronizationStatusLiveData.observe(this) {
            if (it) {
                loadingDialog.showLoading()
                // Waits 5000 ms, then closes the dialog only if it is still showing; if a false
                // status already dismissed it, nothing more happens.
                GlobalScope.launch {
                    delay(5000)
                    if (loadingDialog.isShowing) { //超时后仍在加载则关闭
                        loadingDialog.dismissLoading()
                    }
                }
            } else {
                loadingDialog.dismissLoading()
                // Stops here when no pattern has been tapped yet, because the lookup below needs
                // the chosen item's name.
                if (!this::customPatternItem.isInitialized) return@observe
                val treadmillBean = mViewModel.treadmillBean
                // The map key is the item's display name after Utils.translateName, not the raw
                // string resource text.
                val synchronizationCustomBean =
                    treadmillBean.synchronizationCustomBeanHashMap[
                        Utils.translateName(mContext, customPatternItem.name)
                    ]
                val bundle = Bundle()
                bundle.apply {
                    // The next activity receives pattern type 1 together with the bean found for
                    // the tapped item.
                    putInt("patternType", 1)
                    putParcelable("patternBean", synchronizationCustomBean)
                }
                startActivity(SettingSportTimeActivity::class.java, bundle)
            }
        }
    }

    /**
     * 获取同步表单,需要判断设备是否链接，是否休眠状态
     */
    fun disposeInquire() {
        // The connection is checked before dormancy, so a disconnected device always shows the
        // not-connected dialog, even if it also reports sleeping.
        when {
            !BleManage.isBleConnect() -> dialogDeviceNotConnect.show()
            BleManage.isDormancy() -> dialogDeviceIsDormancy.show()
            else -> mViewModel.sendSynchronizationForm()
        }
    }

    /**
     * 设备未连接提示框
     */
    private val dialogDeviceNotConnect: DialogCommon by lazy {
        DialogCommon(
            mContext as Activity,
            resources.getString(R.string.key_dev_noconnection),
            resources.getString(R.string.key_confirm)
        ).apply {
            setListen {
            }
        }
    }

    /**
     * 设备休眠依然提示框
     */
    private val dialogDeviceIsDormancy: DialogCommon by lazy {
        DialogCommon(
            mContext as Activity,
            resources.getString(R.string.key_dev_sleeping),
            resources.getString(R.string.key_confirm)
        ).apply {
            setListen {
            }
        }
    }

    /**
     * 加载进度条
     */
    val loadingDialog by lazy {
        LoadingDialog(mContext)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the view model release its own resources once the fragment's destroy has run.
        mViewModel.onDestroy()
    }
}
