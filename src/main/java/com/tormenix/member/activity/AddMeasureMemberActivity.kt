package com.tormenix.member.activity

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.common.ui.dialog.SelectHeightDialog
import com.tormenix.common.view.NormalEditDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.member.R
import com.tormenix.member.databinding.ActivityAddMeasureMemberBinding
import com.tormenix.module.base.BaseActivity
import com.tormenix.module.base.BaseViewModel
import com.tormenix.module.utils.Bus
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * 添加测量成员（成人）的UI界面: name, gender, birthday and height, the adult counterpart of
 * AddBabyMemberActivity. The new member is created on the server (only locally for a master user in
 * normal mode), stored as the master's sub user and made the selected user.
 */
class AddMeasureMemberActivity : BaseActivity<ActivityAddMeasureMemberBinding, BaseViewModel>() {

    companion object {
        /**
         * Held statically as AddBabyMemberActivity does. postAddedUser also posts the new member on
         * "ADD_NEW_MEMBER_SUCCESS_EVENT" for a caller that waits for it (the R-MSB04 slot screen).
         */
        private var postAddedUser = false

        /**
         * type and pageFrom are AddBabyMemberActivity.start's; the adult form is the same for all
         * of them.
         */
        fun start(context: Context, type: Int, pageFrom: Int, postAddedUser: Boolean = false) {
            this.postAddedUser = postAddedUser
            context.startActivity(Intent(context, AddMeasureMemberActivity::class.java))
        }
    }

    private val memberUser = User().apply { gender = -1 }

    override fun getBinding(inflater: LayoutInflater): ActivityAddMeasureMemberBinding {
        return ActivityAddMeasureMemberBinding.inflate(inflater)
    }

    override fun init() {
        val master = AppDataBase.getInstance(this).userInfoDao().findUser()
        binding.imgBack.setOnClickListener { finish() }
        binding.tvName.setOnClickListener {
            val dialog = NormalEditDialog.Builder(this)
                .setTitle(getString(R.string.key_adjust_name))
                .setHint(binding.tvName.text.toString())
                .setLimitCount(20)
                .build()
            dialog.setOnItemClickListener(object : NormalEditDialog.OnConfirmListener {
                override fun onConfirm(value: String) {
                    binding.tvName.text = value
                    memberUser.accountName = value.trim()
                    refreshStatus()
                    dialog.dismiss()
                }
            })
            dialog.show()
        }
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            memberUser.gender = if (checkedId == R.id.rb_male) 1 else 0
            refreshStatus()
        }
        binding.tvBirthDay.setOnClickListener {
            val ca = Calendar.getInstance().apply { timeInMillis = TimeUtils.getTargetTime() }
            DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, { _, year, month, day ->
                ca.set(year, month, day)
                memberUser.birthday = TimeUtils.getBirthdayFormat(ca.timeInMillis)
                binding.tvBirthDay.text = memberUser.birthday
                refreshStatus()
            }, ca[Calendar.YEAR], ca[Calendar.MONTH], ca[Calendar.DAY_OF_MONTH]).apply {
                // A birthday is never in the future.
                datePicker.maxDate = System.currentTimeMillis()
            }.show()
        }
        binding.tvHeight.setOnClickListener {
            // The dialog opens in the master's height unit; the member keeps the unit picked.
            SelectHeightDialog({ height, unit, text ->
                memberUser.height = height
                memberUser.heightUnit = unit
                binding.tvHeight.text = text
                refreshStatus()
            }, if (memberUser.height > 0f) memberUser.height else 170f, master.heightUnit)
                .showDialog(supportFragmentManager)
        }
        binding.btnSave.setOnClickListener { saveMember(master) }
    }

    /**
     * Save is enabled once name, gender, birthday and height are all set.
     */
    private fun refreshStatus() {
        binding.btnSave.isEnabled = !memberUser.accountName.isNullOrEmpty() && memberUser.gender != -1 &&
                !memberUser.birthday.isNullOrEmpty() && memberUser.height > 0f
    }

    private fun saveMember(master: User) {
        if (master.isNormalMode == 0 && !NetWorkUtils.isNetworkAvailable(applicationContext)) {
            ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
            return
        }
        // Disabled while saving so a second tap cannot add the member twice.
        binding.btnSave.isEnabled = false
        memberUser.weightUnit = master.weightUnit
        lifecycleScope.launch {
            try {
                val user = if (master.isNormalMode == 1) {
                    // Normal mode keeps the member on this device only; its id is the epoch second.
                    memberUser.apply {
                        id = System.currentTimeMillis() / 1000
                        isNormalMode = 1
                    }
                } else {
                    val map = hashMapOf<String, Any>(
                        "accountName" to memberUser.accountName,
                        "gender" to memberUser.gender,
                        "birthday" to memberUser.birthday,
                        "height" to memberUser.height,
                        "heightUnit" to memberUser.heightUnit,
                        "weightUnit" to master.weightUnit,
                        "categoryType" to 0
                    )
                    val result = withContext(Dispatchers.IO) {
                        RetrofitUtils.getService().addMember(UserManager.getHeaders(application), UserManager.getRequestBody(map))
                    }
                    // Only code 101 adds the member; otherwise the page stays open.
                    if (result.code != 101 || result.data == null) {
                        ToastUtil.showCenterMsg(getString(R.string.key_add_failed))
                        refreshStatus()
                        return@launch
                    }
                    result.data
                }
                user.superId = master.id
                user.isSelected = 1
                val userInfoDao = AppDataBase.getInstance(this@AddMeasureMemberActivity).userInfoDao()
                userInfoDao.resetSetSelectedUser()
                userInfoDao.insertAll(user)
                ToastUtil.showCenterMsg(getString(R.string.key_add_success))
                Bus.post("ADD_NEW_MEMBER_SUCCESS", true)
                if (postAddedUser) {
                    LiveEventBus.get("ADD_NEW_MEMBER_SUCCESS_EVENT", User::class.java).post(user)
                }
                EventBus.getDefault().post(CommonEventType.UserSwitch(user))
                finish()
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                refreshStatus()
            }
        }
    }
}
