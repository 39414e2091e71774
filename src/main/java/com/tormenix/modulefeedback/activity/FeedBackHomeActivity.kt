/*
 * Sets up the feedback entry screen according to the stored user record. Tourist users see only a
 * contact panel. Other users get an app entry and an expandable device list, which the view model
 * loads. observer splits off the list's final entry as the app itself and gives the rest to the
 * adapter. Both kinds of entry open FeedBackActivity only when the network is available.
 */
package com.tormenix.modulefeedback.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.feedbackandtapebean.FeedbackDevice
import com.tormenix.module.base.BaseActivity
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.LoadingDialog
import com.tormenix.modulefeedback.adapter.FeedbackDeviceAdapter
import com.tormenix.modulefeedback.databinding.ActivityFeedBackHomeBinding
import com.tormenix.modulefeedback.viewmodel.FeedBackHomeViewModel

class FeedBackHomeActivity : BaseActivity<ActivityFeedBackHomeBinding, FeedBackHomeViewModel>() {

    /**
     * Created lazily, so the dialog is built only once the view model first reports loading.
     */
    private val loadingDialog by lazy{
        LoadingDialog(this)
    }

    companion object{
        /**
         * Uses a plain intent with no extras, because the screen reads what it needs from the
         * database and the view model.
         */
        fun start(context: Context){
            context.startActivity(Intent(context, FeedBackHomeActivity::class.java))
        }
    }

    override fun getBinding(inflater: LayoutInflater?): ActivityFeedBackHomeBinding {
        return ActivityFeedBackHomeBinding.inflate(inflater!!)
    }

    private var isTourist = false
    private lateinit var adapter: FeedbackDeviceAdapter
    /**
     * Filled from the last list entry, so it stays -1 and appName stays empty until the first list
     * arrives.
     */
    private var appId : Int = -1
    private var appName = ""
    private lateinit var dataList : MutableList<FeedbackDevice>

    override fun init() {
        val userInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        if(userInfo == null){
            finish()
        }else{
            // An isNormalMode of 1 marks the tourist case, and any other value shows the regular
            // layout.
            isTourist = userInfo?.isNormalMode == 1
            if(isTourist){
                binding.llNotTourist.setVisibility(View.GONE)
                binding.llTourist.setVisibility(View.VISIBLE)
                binding.tvEmail.text = "${getString(com.tormenix.module_base.R.string.key_email)}:"
                binding.tvPhone.text = "${getString(com.tormenix.module_base.R.string.key_phone_number)}:"
                binding.imgBack.setOnClickListener{finish()}
                // Returning here leaves the adapter and the app and device listeners unset, and
                // getDeviceList is not called.
                return
            }else{
                binding.llNotTourist.setVisibility(View.VISIBLE)
                binding.llTourist.setVisibility(View.GONE)
            }
        }
        adapter = FeedbackDeviceAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                if (NetWorkUtils.isNetworkAvailable(this@FeedBackHomeActivity)) {
                    // Device rows pass their own id and name with a final argument of 1, while the
                    // app entry passes 0.
                    FeedBackActivity.start(this@FeedBackHomeActivity, com.tormenix.database.api.bean.FeedbackDevice(dataList[position].deviceId, 0, dataList[position].deviceName, 1))
                } else {
                    ToastUtil.showCenterMsg(com.tormenix.module_base.R.string.key_networkException_popup)

                }
            }
        }
        // Both start selected, so the device list is shown expanded until llDevice is tapped.
        binding.imgArrow.isSelected = true
        binding.rvDevice.isSelected = true
        binding.rvDevice.adapter = adapter

        binding.llUse.setOnClickListener{
            if (NetWorkUtils.isNetworkAvailable(this@FeedBackHomeActivity)) {
                FeedBackActivity.start(this@FeedBackHomeActivity, com.tormenix.database.api.bean.FeedbackDevice(appId, 0, appName, 0))
            } else {
                ToastUtil.showCenterMsg(com.tormenix.module_base.R.string.key_networkException_popup)

            }
        }

        binding.imgBack.setOnClickListener{finish()}

        binding.llDevice.setOnClickListener{
            // The arrow's selected state drives visibility: selected shows the list and unselected
            // hides it.
            binding.imgArrow.isSelected = !binding.imgArrow.isSelected
            binding.rvDevice.setVisibility(if(binding.imgArrow.isSelected) View.VISIBLE else View.GONE)
        }
        mViewModel.getDeviceList()
    }

    override fun observer() {
        super.observer()
        mViewModel.deviceLiveData.observe(this){
            // Expects at least one entry. For example, [deviceA, deviceB, app] takes appId and
            // appName from app and leaves [deviceA, deviceB] for the adapter.
            dataList = it as MutableList<FeedbackDevice>
            // The last entry stands for the app itself, the rest are devices
            appId = dataList[dataList.size-1].deviceId
            appName = dataList[dataList.size-1].deviceName
            dataList.removeAt(dataList.size-1)
            adapter.setNewInstance(dataList)
        }
        mViewModel.isShowLoading().observe(this){
            if(it){

                    loadingDialog.showLoading()


            }
            else{

                    loadingDialog.dismissLoading()

            }
        }

    }
    override fun setStatusBarColor(): Int {
        return com.tormenix.module_base.R.color.white
    }
}
