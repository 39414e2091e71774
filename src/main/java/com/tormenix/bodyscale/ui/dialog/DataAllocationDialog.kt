/*
 * Lets the user assign stored offline scale readings to members of an account. When the activity
 * is created, it prunes the offline table and lists the remaining records in the top list, each
 * with a chosen flag. It lists the users sharing the given user's superId in the bottom list.
 * Tapping a user converts every chosen record through getScaleFromOffline, saves it for that user
 * and drops it from the list, keeping the unchosen rows; the dialog closes once none remain.
 */
package com.tormenix.bodyscale.ui.dialog

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.qn.device.constant.UserGoal
import com.qn.device.constant.UserShape
import com.qn.device.out.QNBleApi
import com.qn.device.out.QNScaleStoreData
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.DialogDataAllocationBinding
import com.tormenix.common.manager.BodyScaleManager
import com.tormenix.common.third.ThirdPartyDataSyncFunction
import com.tormenix.common.utils.scaleDataSouse
import com.tormenix.common.utils.RevertBodyScaleUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.AllocationOne
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.OfflineBodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.enums.YkbScaleDeviceType
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.FinallWSPBodyScaleData
import com.tormenix.module_ble.bodyfat.YKBBodyScaleBleManager
import com.tormenix.module_ble.manager.CalculateManager
import java.math.BigDecimal
import java.util.Date

/**
 * user supplies the superId for the candidate list and is handed to the record adapter; the click
 * target is a separate parameter.
 */
class DataAllocationDialog(val user: User) : DialogFragment(),DataAllocationTwoAdapter.OnClick {
    private lateinit var data: List<OfflineBodyScale>
    private lateinit var binding: DialogDataAllocationBinding
    private lateinit var adapter: DataAllocationTwoAdapter
    private lateinit var dataAdapter: DataAllocationOneAdapter
    private lateinit var userList: ArrayList<User>

    /**
     * The no-argument form falls back to the currently selected user; the non-null assertion
     * throws if findSelectedUser returns null.
     */
    constructor() : this(AppDataBase.getInstance().userInfoDao().findSelectedUser()!!)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_data_allocation, container, false)
        return binding.root
    }

    override fun onStart() {
        val params = dialog?.window?.attributes
        // The width is 93% of the screen, e.g. 1080 px gives 1004 px after truncating 1004.4.
        params?.width = (resources.displayMetrics.widthPixels * 0.93).toInt()
        dialog?.window?.setGravity(Gravity.CENTER)
        // Back presses and outside taps are disabled, so the dialog closes only through quit, full
        // allocation or an outside dismiss call.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.alarm_different_weight_background))
        super.onStart()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Pruning runs before queryAll, so the list reflects the table after deleteSameData.
        AppDataBase.getInstance().offlineBodyScaleDao().deleteSameData()

        data = AppDataBase.getInstance(requireContext()).offlineBodyScaleDao().queryAll()
        userList = AppDataBase.getInstance(requireContext()).userInfoDao().querySuperUser(user.superId) as ArrayList<User>
        // Quit deletes every offline record, whatever is chosen.
        binding.quit.setOnClickListener {
            //跳过全部用户，全部删除
            AppDataBase.getInstance(requireContext()).offlineBodyScaleDao().deleteAll()
            this.dismiss()
        }

        //adapter
        adapter = DataAllocationTwoAdapter(userList,this)
        var linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclewTwo.adapter = adapter
        binding.recyclewTwo.layoutManager = linearLayoutManager

        var allocations: ArrayList<AllocationOne> = arrayListOf()
        // Every record starts with isChose false, so nothing is assigned until the user picks rows
        // or uses the checkbox.
        data.forEach {
            var allocation = AllocationOne(false, it)
            allocations.add(allocation)
        }

        dataAdapter = DataAllocationOneAdapter(allocations, user)
        var linearLayoutManager1 = LinearLayoutManager(requireContext())
        linearLayoutManager1.orientation = LinearLayoutManager.VERTICAL
        binding.recyclewOne.adapter = dataAdapter
        binding.recyclewOne.layoutManager = linearLayoutManager1
        // The select-all box sets the flag on every row the adapter currently holds, which after
        // earlier clicks is only the leftovers.
        binding.checkBox.setOnCheckedChangeListener { _, b ->
            dataAdapter.datas.forEach {
                it.isChose = b
            }
            dataAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Called by the user adapter when a user is tapped; chosen rows are consumed and unchosen rows
     * become the new adapter data.
     */
    override fun click(user: User) {
        //本地数据分配到具体某个用户
        var datas = dataAdapter.datas
        var remainList: ArrayList<AllocationOne> = arrayListOf()
        var isContainSelectUser = false
        datas.forEach {
            if (it.isChose) {
                // The weight is rounded to two decimals half-up from its string form, e.g. 65.345
                // becomes 65.35.
                val weight =
                    BigDecimal(it.bodyScale.weight.toString()).divide(BigDecimal(1), 2, BigDecimal.ROUND_HALF_UP)
                val bodyScale = getScaleFromOffline(weight, it, user)
                // A null result saves nothing and leaves the row in the table here, yet the row
                // still leaves the list because it was chosen.
                if (bodyScale != null) {
                    AppDataBase.getInstance(requireContext()).offlineBodyScaleDao().delete(it.bodyScale)

                    val selectUser = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
                    // Tourist mode is decided by the currently selected user, not the user
                    // receiving the data.
                    val isTouristMode = selectUser?.categoryType == 1
                    bodyScale.isAuto = ScaleDataSourceType.BluetoothOfflineManualAllocation.type
                    BodyScaleManager.updateBodyScaleData(arrayListOf(bodyScale), user, requireContext(), isTouristMode)
                    //判断是否为管理员，如果为管理员则需要同步给第三方
                    if (user.isMaster == 1) {
                        ThirdPartyDataSyncFunction.getInstance()
                            ?.syncBodyScaleToThirdParty(bodyScale.weight, bodyScale.bodyfat, bodyScale.timeStamp)
                    }
                }
                isContainSelectUser = true
            } else {
                remainList.add(it)
            }
        }
        scaleDataSouse("offlinedata-4")
        // This runs only if at least one row was chosen and the scale type is a user scale. It
        // then pushes the target user's latest stored weight to the scale when categoryType and
        // isNormalMode are both 0.
        if (YkbScaleDeviceType.isUserScale(YKBBodyScaleBleManager.type)&&isContainSelectUser) {
            //移动端切换成相应的用户的数据
            if (user.categoryType == 0 && user.isNormalMode == 0) {
                val lastData = AppDataBase.getInstance(requireContext()).bodyScaleDao().findRecentBodyScaleByUserId(user.id)
                if (lastData!=null){
                    BleManager.settingYkbWspWeight(lastData.weight)
                }
            }
        }
        dataAdapter.setDatas(remainList)
        dataAdapter.notifyDataSetChanged()
        // The dialog closes only when no rows remain.
        if (dataAdapter.datas.isEmpty()) {
            this.dismiss()
        }
    }


    /**
     * Builds a BodyScale for selectUser from one offline record. Records with an hMac go through
     * the QN store-data path. The others are recalculated by CalculateManager from the record's
     * resistance.
     */
    private fun getScaleFromOffline(weight: BigDecimal, c: AllocationOne, selectUser: User): BodyScale? {
        LogManager.getInstance()?.info(null, "离线数据分配前" + GsonUtils.toJson(c), null)
        if (YKBBodyScaleBleManager.type == DeviceConstant.DeviceType.DeviceTypeBodyWeightScale.tag) {
            // For the plain weight-scale type, resistance is zeroed before either path reads it.
            c.bodyScale.resistance = 0

        }
        var bodyScale: BodyScale?
        if (c.bodyScale.hMac!=null){
            // A missing birthday defaults to 1990-01-01, and gender 0 maps to "female" while any
            // other value maps to "male".
            var userTimp = QNBleApi.getInstance(context).buildUser(
                selectUser.id.toString(), selectUser.height.toInt(), if (selectUser.gender == 0)"female" else "male", TimeUtils.getStringToDate(selectUser.birthday?:"1990-01-01","yyyy-MM-dd"),selectUser.personType,
                UserShape.SHAPE_NONE, UserGoal.GOAL_NONE,0.0)
            { _, _ ->}
            var qnScaleStoreData = QNScaleStoreData()
            userTimp.selfhood = selectUser.method
            qnScaleStoreData.user = userTimp//必须项
            var finallWSPBodyScaleData: FinallWSPBodyScaleData? = null
            // getYKBWPSBodyScale receives whatever this callback has assigned by the time it is
            // called, and null if nothing was assigned.
            qnScaleStoreData.buildStoreData(
                weight.toDouble(), Date(c.bodyScale.timeStamp*1000), c.bodyScale.mac, c.bodyScale.hMac)
            { errorCode, msg ->
                Log.e("buildStoreData", "code=$errorCode,msg=$msg")
                // Error code 0 means success. Any other code shows a toast and deletes the offline
                // record right away.
                if (errorCode ==0) {
                    finallWSPBodyScaleData =  FinallWSPBodyScaleData(c.bodyScale.mac, qnScaleStoreData.generateScaleData())
                }else{
                    ToastUtil.showCenterMsg(getString(R.string.key_offlineData_deleted))
                    AppDataBase.getInstance(requireContext()).offlineBodyScaleDao().delete(c.bodyScale)
                }
            }
            bodyScale = RevertBodyScaleUtils.getYKBWPSBodyScale(weight.toFloat(), finallWSPBodyScaleData, selectUser)
        }else{
            // Only methods 2 and 5 are passed on, and any other value becomes 0. A non-master user
            // takes the method from findUser instead of its own, e.g. method 3 gives 0.
            var ohterMethod = 0
            var tempMethod = selectUser.method
            if (selectUser.isMaster != 1) {
                tempMethod = AppDataBase.getInstance(requireContext()).userInfoDao().findUser()!!.method
            }
            if (tempMethod == 2 || tempMethod == 5) {
                ohterMethod = tempMethod
            }
            bodyScale = CalculateManager.calculateBodyScale(selectUser, weight.toDouble()+0.000001f, 0f, ohterMethod, c.bodyScale.resistance, 0.0, c.bodyScale.mac,null)
            bodyScale.syncFitbitFat = 0
            bodyScale.syncFitbitWeight = 0
            // The time fields are copied from the offline record, so the saved reading keeps its
            // original measurement time; the Fitbit sync flags start at 0.
            bodyScale.timeStamp = c.bodyScale.timeStamp
            bodyScale.recordWeek = c.bodyScale.recordWeek
            bodyScale.createTime = c.bodyScale.createTime
        }
        LogManager.getInstance()?.info(null, "离线数据分配" + GsonUtils.toJson(bodyScale), null)
        // Both paths keep the record's deviceType and displayModuleType; the safe calls skip this
        // when the result is null.
        bodyScale?.deviceType = c.bodyScale.deviceType
        bodyScale?.displayModuleType = c.bodyScale.displayModuleType
        return bodyScale
    }
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            // Any existing instance of this fragment is removed before showing. An exception here
            // is only printed, so the dialog may simply not appear.
            ft.remove(this).commit()
            super.show(manager, tag)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }
}
