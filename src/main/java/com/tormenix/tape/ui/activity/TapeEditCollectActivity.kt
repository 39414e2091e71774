/*
 * Lets the user choose which body girth measurements to collect and returns that choice to the
 * caller. A previous selection arrives as an intent extra and is reapplied to the list the view
 * model loads. The list is shown in a grid, and each tap toggles an item and rechecks the save
 * button. On save, guests store the choice locally and finish at once; other users need a network
 * and save through the view model, which finishes the screen once it reports success. Bluetooth
 * connect status events decide whether custom positions are shown and when the save button is
 * rechecked.
 */
package com.tormenix.tape.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.feedbackandtapebean.UserBandtapeBean
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseActivity
import com.tormenix.module.utils.Bus
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.TapeDeviceTypeUtils
import com.tormenix.module_ble.manager.TapeBleManager
import com.tormenix.module_ble.tape.bean.TapeBluetoothStatus
import com.tormenix.tape.R
import com.tormenix.tape.beans.TapeCollectPart
import com.tormenix.tape.databinding.TapeActivityEditCollectBinding
import com.tormenix.tape.ui.adapter.TapeEditCollectAdapter
import com.tormenix.tape.ui.viewmodel.TapeEditCollectViewModel

class TapeEditCollectActivity :
    BaseActivity<TapeActivityEditCollectBinding, TapeEditCollectViewModel>() {

    /**
     * Picks the body image, from 0 to 5. It starts from the user's gender and is then overridden
     * by a value stored under the user id.
     */
    private var mCurrenModelIndex = 0
    companion object {
        /**
         * Launches with request code 100. A successful save returns result code 101.
         */
        fun start(context: Activity, collectList: ArrayList<TapeCollectPart>?) {
            val bundle = Bundle()
            bundle.putParcelableArrayList("collectList", collectList)
            val putExtras = Intent(context, TapeEditCollectActivity::class.java)
                .putExtras(bundle)
            context.startActivityForResult(putExtras, 100)
        }
    }

    /**
     * Girth types counted as custom positions. On Ry002V2 devices they do not count toward
     * enabling the save button.
     */
    private val customBodyNameList = mutableListOf("custom", "custom1", "custom2", "custom3", "custom4", "custom5")
    private var mCollectList: ArrayList<TapeCollectPart>? = null
    /**
     * Reassigned by the list observer. The adapter gets a new list holding the same item objects,
     * so a toggle made here shows after notifyDataSetChanged.
     */
    private var dataList: List<UserBandtapeBean> = ArrayList()
    private lateinit var adapter: TapeEditCollectAdapter

    override fun getBinding(inflater: LayoutInflater?) =
        TapeActivityEditCollectBinding.inflate(inflater!!)

    override fun init() {
        BarUtils.setStatusBarColor(this, Color.WHITE)
        mCollectList = intent.getParcelableArrayListExtra("collectList")
        val userInfo = AppDataBase.getInstance().userInfoDao().findSelectedUser()
        mViewModel.getTapeBodyList()

        adapter = TapeEditCollectAdapter().apply {
            // The adapter position is used as an index into dataList, so both must stay in the
            // same order.
            this.clickItemInvoke = {
                dataList[it].isSelected = !dataList[it].isSelected
                notifyDataSetChanged()
                changeSaveBtnEnable()
            }
        }
        refreshImgStatus()
        binding.rv1.layoutManager =
            GridLayoutManager(this, 3).apply {
                // In the 3-column grid, even positions below 12 span 2 columns and odd ones span
                // 1, so the first 12 items form six rows of 2+1. From position 12 on there are
                // three per row; for example 4→2, 5→1, 12→1.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (position < 12 && position % 2 == 0) {
                            true -> 2
                            false -> 1
                        }
                    }
                }
            }
        binding.rv1.adapter = adapter
        // Passes false for Ry002V2 devices and true otherwise. The Bluetooth observer reapplies
        // the same rule on connect.
        if (TapeDeviceTypeUtils.deviceIsRy002V2(TapeBleManager.bleDevice)){
            adapter.changeCustomPositionShow(false)
        }else{
            adapter.changeCustomPositionShow(true)
        }

        binding.back.setOnClickListener { finish() }
        binding.btnSave.setOnClickListener {

            // Throws if no user is found.
            val user = AppDataBase.getInstance().userInfoDao().findUser()!!
            if (user.isTourists) {
                // Guest users keep their selection locally instead of saving it to the server
                val list = ArrayList<TapeCollectPart>()
                dataList.forEach {
                    list.add(TapeCollectPart(it.girthType, if (it.isSelected) 1 else 0))
                }
                // Stored under the prefix plus the user id, with each item saved as its girthType
                // and 1 if selected, else 0.
                MMKVUtils.putString("TAPE_COLLECT_DATA" + user.id, GsonUtils.toJson(list))
                setResult(101)
                finish()
                return@setOnClickListener
            }
            // Only the server path needs a network. Without one, a toast shows and the screen
            // stays open.
            if (!NetWorkUtils.isNetworkAvailable(this)) {
                ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                return@setOnClickListener
            }

            // Setting the result and finishing happen later, when isSaveCollect emits.
            mViewModel.saveTapeCollect(dataList.toMutableList())
        }
    }

    override fun observer() {
        super.observer()

        mViewModel.tapeBodyListData.observe(this) {
            for (i in it.indices) {
                // Restore the previous selection only when a complete collect list was passed in
                if (null != mCollectList && mCollectList!!.size == 18) {
                    it[i].isSelected = mCollectList?.find { part -> part.name == it[i].girthType }?.collect == 1
                }
            }
            dataList = it
            adapter.setNewInstance(dataList.toMutableList())
        }

        mViewModel.isSaveCollect.observe(this) {
            setResult(101)
            finish()
        }

        // On connect the custom-position rule is reapplied, and on disconnect custom positions are
        // shown. The save button is rechecked for every status.
        Bus.observe<Int>("BLUETOOTH_TAPE_CONNECT_STATUS", this) {
            if (it == TapeBluetoothStatus.CONNECT.status) {
                if (TapeDeviceTypeUtils.deviceIsRy002V2(TapeBleManager.bleDevice)) {
                    adapter.changeCustomPositionShow(false)
                } else {
                    adapter.changeCustomPositionShow(true)
                }
            } else if (it == TapeBluetoothStatus.DISCONNECT.status) {
                adapter.changeCustomPositionShow(true)
            }
            changeSaveBtnEnable()
        }
    }

    private fun refreshImgStatus() {
        // Gender 1 gives 4 and gender 0 gives 5; any other gender leaves the current value. For
        // example, gender 0 with nothing stored gives 5, the blue woman image, and a value outside
        // 0–5 sets no image.
        var userInfo: User = AppDataBase.getInstance(this).userInfoDao().findSelectedUser()!!
        if (userInfo.gender == 1) {
            mCurrenModelIndex = 4
        } else if (userInfo.gender == 0) {
            mCurrenModelIndex = 5
        }
        mCurrenModelIndex = MMKVUtils.getInt(userInfo.id.toString(), mCurrenModelIndex)
        binding?.let {
            when (mCurrenModelIndex) {
                0 -> {
                    binding.imgStatus.setImageResource(R.mipmap.tape_model_man_cartoon)
                }

                1 -> {
                    binding.imgStatus.setImageResource(R.mipmap.tape_model_woman_cartoon)
                }

                2 -> {
                    binding.imgStatus.setImageResource(R.mipmap.tape_model_kid_cartoon)
                }

                3 -> {
                    binding.imgStatus.setImageResource(R.mipmap.tape_model_boy_cartoon)
                }

                4 -> {
                    binding.imgStatus.setImageResource(R.mipmap.tape_model_man_blue)
                }

                5 -> {
                    binding.imgStatus.setImageResource(R.mipmap.tape_model_woman_blue)
                }
            }
        }
    }

    /**
     * On Ry002V2, at least one selected item that is not a custom position is needed; on other
     * devices any selected item will do. For example, if only "custom2" is selected, the button is
     * disabled on Ry002V2 and enabled elsewhere.
     */
    private fun changeSaveBtnEnable() {
        if (TapeDeviceTypeUtils.deviceIsRy002V2(TapeBleManager.bleDevice)){
            val collect = dataList.filter { it.isSelected && !customBodyNameList.contains(it.girthType)}
            binding?.btnSave?.isEnabled = collect.isNotEmpty()
        }else{
            binding?.btnSave?.isEnabled = dataList.any { it.isSelected }
        }

    }
}
