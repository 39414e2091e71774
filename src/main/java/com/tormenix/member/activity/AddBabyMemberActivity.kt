/*
 * Screen for adding a new baby member or editing an existing one. The static start() stores the
 * user, mode and page origin in companion fields, then launches the screen, and init() reads them
 * to fill the form and wire the listeners. The name dialog, date picker, gender buttons and photo
 * result each update local fields and then call refreshStatus, which decides whether saving is
 * allowed. saveBabyInfo hands the form to the view model, and observer closes the screen on
 * success or re-enables the button on failure. Every back path goes through userInfoIsChange,
 * which asks before leaving while the save button is enabled.
 */
package com.tormenix.member.activity

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.example.module_network.manager.UserManager
import com.tormenix.common.base.BasePermission2Activity
import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.dialog.NormalNegativeDialog
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.pictureselector.PictureBean
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.utils.PictureChooseUtils
import com.tormenix.common.view.CommonDialog
import com.tormenix.common.view.NormalEditDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.member.R
import com.tormenix.member.databinding.ActivityAddBabyMemberBinding
import com.tormenix.bodyscale.ui.member.MemberManager
import com.tormenix.member.viewModel.AddBabyViewModel
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.LoadingDialog
import java.util.Calendar

/**
 * 添加Baby的UI界面
 */
class AddBabyMemberActivity : BasePermission2Activity<ActivityAddBabyMemberBinding, AddBabyViewModel>() {

    /**
     * These fields are shared by every instance and keep their values until the next start call,
     * so start must run before the screen opens for init and delete to see the right user and
     * mode.
     */
    companion object{
        const val ADD_BABY = 0
        const val EDIT_BABY = 1

        private var user: User? = null
        private var type = -1
        private var pageFrom = -1

        /**
         * type is ADD_BABY (0) or EDIT_BABY (1); user is only read in edit mode, for prefilling,
         * updating and deleting.
         */
        fun start(context: Context,functionType:Int,type:Int,user: User?,pageFrom: Int) {
            //0添加Baby 1编辑Baby
            this.user = user
            this.type = type
            this.pageFrom = pageFrom
            context.startActivity(Intent(context,AddBabyMemberActivity::class.java))
        }
    }

    /**
     * Photo paths picked in this session, newest at index 0, because onActivityResult inserts at
     * the front and the gender handler reads getOrNull(0).
     */
    private val imgList: MutableList<String> = mutableListOf()
    /**
     * -1 means no gender chosen yet; the radio handler sets 1 for boy and 0 for girl.
     */
    private var gender: Int = -1
    /**
     * Stays empty until the date picker sets it or saveBabyInfo copies the text view.
     */
    private var birthday: String = ""
    /**
     * Filled by the name dialog or by saveBabyInfo; add mode needs it non-empty before saving.
     */
    var accountName: String = ""

    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    // 生日选择器的初始日期
    val ca = Calendar.getInstance()

    override fun getBinding(inflater: LayoutInflater?): ActivityAddBabyMemberBinding {
        return ActivityAddBabyMemberBinding.inflate(inflater!!)
    }

    override fun init() {
        BarUtils.transparentStatusBar(this@AddBabyMemberActivity)//透明化状态
        BarUtils.setStatusBarLightMode(this@AddBabyMemberActivity,true)//修改状态栏字体颜色
        AppDataBase.getInstance(this@AddBabyMemberActivity).userInfoDao().findUser()

        if(type == ADD_BABY){
            binding.tvTitle.text = getString(R.string.key_add_baby)
            binding.btnSave.text = getString(R.string.key_confirm_add)
            binding.imgDelete.setVisibility(View.INVISIBLE)
        }else if(type == EDIT_BABY){
            binding.imgDelete.setVisibility(View.VISIBLE)

            binding.tvTitle.text = getString(R.string.key_edit_baby)
            binding.btnSave.text = getString(R.string.key_confirm_changes)

            GlideUtils.loadHead(AddBabyMemberActivity.user?.avatar,binding.imgAdd,AddBabyMemberActivity.user?.gender)
            // The radio group listener is attached further down, so checking a button here does
            // not run refreshStatus or reload the avatar.
            when (AddBabyMemberActivity.user?.gender) {
                1 -> {
                    binding.rbBoy.isChecked = true
                    binding.rbBoy.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.rbGirl.setTextColor(Color.parseColor("#999999"))
                }
                0 -> {
                    binding.rbGirl.isChecked = true
                    binding.rbGirl.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.rbBoy.setTextColor(Color.parseColor("#999999"))
                }
            }
            // A null user gender is stored as 0 even though neither radio button is then checked.
            gender = AddBabyMemberActivity.user?.gender ?: 0
            binding.tvName.text = AddBabyMemberActivity.user?.accountName
            binding.tvBirthDay.text = AddBabyMemberActivity.user?.birthday

        }

        // The back arrow, onBackPressed and onLeftClick all share the unsaved-changes prompt.
        binding.imgBack.setOnClickListener {
            userInfoIsChange()
        }

        //添加或更换baby头像
        binding.imgAdd.setOnClickListener {
            PictureChooseUtils.choosePhoto(this)
        }

        //选择baby生日
        binding.tvBirthDay.setOnClickListener {
            selectBirthDay()
        }

        //选择baby性别
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_boy) {
                binding.rbBoy.setTextColor(resources.getColor(R.color.white, null))
                binding.rbGirl.setTextColor(resources.getColor(R.color.color_c1, null))

                gender = 1
                // Uses the most recently picked photo if there is one, otherwise the saved avatar,
                // and reloads it with the new gender.
                GlideUtils.loadHead(imgList.getOrNull(0) ?: AddBabyMemberActivity.user?.avatar, binding.imgAdd, 1)
            } else if (checkedId == R.id.rb_girl) {
                binding.rbBoy.setTextColor(resources.getColor(R.color.color_c1, null))
                binding.rbGirl.setTextColor(resources.getColor(R.color.white, null))

                gender = 0
                GlideUtils.loadHead(imgList.getOrNull(0) ?: AddBabyMemberActivity.user?.avatar, binding.imgAdd, 0)
            }

            refreshStatus()
        }
        // The current name is shown as the hint and input is capped at 20 characters.
        binding.tvName.setOnClickListener {
            val dialog = NormalEditDialog.Builder(this)
                .setTitle(getString(R.string.key_adjust_name))
                .setHint(binding.tvName.text.toString())
                .setLimitCount(20)
                .setConfirmTextColor(SkinStrategy.mInstance?.currentDarkColor)
                .build()
            dialog?.setOnItemClickListener(object : NormalEditDialog.OnConfirmListener {
                override fun onConfirm(value: String) {
                    binding.tvName.text = value
                    binding.tvName.setTextColor(getColor(R.color.color_333333))
                    // Keeping the field in step with the label lets refreshStatus count the name
                    // as filled in.
                    accountName = value

                    refreshStatus()

                    dialog.dismiss()
                }

            })
            dialog?.show()

        }


        //保存Baby信息
        binding.btnSave.setOnClickListener {
            saveBabyInfo()
        }

        // Debounced so repeated taps open one dialog; the icon is only visible in edit mode.
        ClickUtils.applySingleDebouncing(binding.imgDelete) {
            NormalNegativeDialog(
                this,
                getString(R.string.key_deletemember_confirm),
                getString(R.string.key_cancel),
                getString(R.string.key_confirm),
                {
                    //移除Baby信息
                    val deleteUser = AddBabyMemberActivity.user
                    if (deleteUser != null){
                        // On success the sub-user is also removed from UserManager before closing;
                        // on failure only a network toast is shown.
                        MemberManager.deleteMember(deleteUser.id,this,{
                            UserManager.deleteSubUserInfo(deleteUser.id)
                            finish()
                        },{
                            ToastUtil.showCenterMsg(com.tormenix.module_base.R.string.key_networkException_popup)
                        })
                    }

                },
                {

                })
                .show()
        }

        // Calendar months are zero-based, so the picker first opens on 20 May 2021; later picks
        // overwrite ca.
        ca.set(2021, 4, 20)

    }

    override fun observer() {
        super.observer()
        // A false result re-enables the save button that saveBabyInfo disabled in add mode, so the
        // user can retry.
        mViewModel.isAddSuccess().observe(this,{
            if (it){
                finish()
            }else{
                binding.btnSave.isEnabled = true
            }
        })

        mViewModel.isShowLoading.observe(this,{
            if (it){
                loadingDialog.showLoading()
            }else{
                loadingDialog.dismissLoading()
            }
        })
    }

    /**
     * The picker starts from ca, so it reopens on the last chosen date.
     */
    private fun selectBirthDay() {
        var year = ca[Calendar.YEAR]
        var month = ca[Calendar.MONTH]
        var day = ca[Calendar.DAY_OF_MONTH]

        val tpd = DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT,
            DatePickerDialog.OnDateSetListener { datePicker, year1, monthOfYear, dayOfMonth ->
                year = year1
                month = monthOfYear
                day = dayOfMonth
                // Writing the choice back into ca keeps the next picker open on this date.
                ca.set(Calendar.YEAR, year)
                ca.set(Calendar.MONTH, month)
                ca.set(Calendar.DAY_OF_MONTH, day)

                binding.tvBirthDay.setText(TimeUtils.getBirthdayFormat(ca.time.time))
                binding.tvBirthDay.setTextColor(getColor(R.color.color_333333))

                // The field and the label are formatted from the same millisecond value, so they
                // always match.
                birthday = TimeUtils.getBirthdayFormat(ca.time.time)
                val newCa = Calendar.getInstance()
                refreshStatus()
            }, year, month, day
        )
        // The dialog itself is the button listener, so the positive button makes it deliver the
        // date to the OnDateSetListener above.
        tpd.setButton(DatePickerDialog.BUTTON_POSITIVE, getString(R.string.key_confirm), tpd)
        tpd.setButton(DatePickerDialog.BUTTON_NEGATIVE, getString(R.string.key_cancel), tpd)
        val datePicker: DatePicker = tpd.datePicker
        // Capping at the current time stops future birthdays from being picked.
        datePicker.maxDate = System.currentTimeMillis()
        tpd.show()
    }

    /**
     * Add mode enables saving only when gender, birthday and name are all set, checked in that
     * order. For example, gender 1 and a birthday with an empty name leaves the button disabled
     * and grey. Edit mode always enables it, and any other type leaves the button unchanged.
     */
    fun refreshStatus() {
        if (type == ADD_BABY) {
            if (gender == -1) {
                binding.btnSave.isEnabled = false
                binding.btnSave.setTextColor(Color.parseColor("#999999"))
                return
            }
            if (birthday.isEmpty()) {
                binding.btnSave.isEnabled = false
                binding.btnSave.setTextColor(Color.parseColor("#999999"))
                return
            }
            if (accountName.isEmpty()) {
                binding.btnSave.isEnabled = false
                binding.btnSave.setTextColor(Color.parseColor("#999999"))
                return
            }
            binding.btnSave.isEnabled = true
            binding.btnSave.setTextColor(Color.parseColor("#ffffff"))
        }else if(type == EDIT_BABY){
            binding.btnSave.isEnabled = true
            binding.btnSave.setTextColor(Color.parseColor("#ffffff"))
        }
    }

    override fun onBackPressed() {
        userInfoIsChange()
    }

    private fun saveBabyInfo() {
        val user = AppDataBase.getInstance(this).userInfoDao().findUser()
        // Offline saving is refused only when a stored user exists with isNormalMode 0; otherwise
        // the request still goes to the view model.
        if (!NetWorkUtils.isNetworkAvailable(applicationContext) && user != null && user.isNormalMode == 0) {
            ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
            return
        }

        // The button stays disabled until isAddSuccess reports failure, which blocks a second
        // upload; edits are not blocked this way.
        if (type == ADD_BABY) {
            binding.btnSave.isEnabled = false
        }

        // Values are read back from the text views, so in edit mode the prefilled name and
        // birthday are sent even if they were never touched.
        accountName = binding.tvName.text.toString().trim()
        birthday = binding.tvBirthDay.text.toString()
        if (type == ADD_BABY) {
            mViewModel.pageFrom = pageFrom

            mViewModel.uploadData(imgList,gender,accountName,birthday)
        } else if (type == EDIT_BABY) {

            // The companion user is passed so the view model knows which member to update.
            mViewModel.updateBabyInfo(AddBabyMemberActivity.user,imgList,gender,accountName,birthday)
        }
    }

    /**
     * An enabled save button is treated as a sign of unsaved input. The left choice leaves without
     * saving, and the right one saves. In that case the screen only closes once the view model's
     * result arrives.
     */
    private fun userInfoIsChange() {
        if (binding?.btnSave?.isEnabled == true) {
            val dialog = CommonDialog(
                this, getString(R.string.key_popup_reminder), true,
                getString(R.string.key_confirm), getString(R.string.key_cancel), true
            )
            dialog.setLeftInvoke {
                dialog.dismiss()
                backUpPre()
            }
            dialog.setRightInvoke {
                dialog.dismiss()
                saveBabyInfo()
            }
            dialog.show()
        } else {
            backUpPre()
        }
    }

    private fun backUpPre() {
        // The keyboard is hidden first so it does not stay open after the screen finishes.
        KeyboardUtils.hideSoftInput(this)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When offline, the picked photo is thrown away before it reaches imgList.
        if (requestCode == 21 && data != null) {
            if (!NetWorkUtils.isNetworkAvailable(applicationContext)) {
                ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                return
            }
            val pictureBean = data.getParcelableExtra<PictureBean>("picture_result")
            if (pictureBean != null) {
                //将用户修改的图片地址保存到集合中
                val path = pictureBean.path
                // Putting the path at index 0 makes it the photo that later gender changes and the
                // save upload use first.
                imgList.add(0, path)
                refreshStatus()
                //将选择的图片显示在用户头像上
                GlideUtils.loadHead(path, binding.imgAdd)
            }
        }
    }

    override fun onLeftClick(v: View?) {
        userInfoIsChange()
    }

    override fun initDialog(permissionBean: PermissionBean) {
        // Only the screen on top shows the permission dialog. Any earlier dialog is dismissed and
        // destroyed first, so just one exists at a time.
        if (ActivityUtils.getTopActivity() is AddBabyMemberActivity) {
            permissionDialog?.let {
                if (it.isVisible) {
                    it.dismissDialog()
                }
                it.onDestroy()
                permissionDialog = null
            }
            permissionDialog = PermissionDialog(permissionBean)
            permissionDialog?.let {
                it.showDialog(supportFragmentManager)
            }
        }
    }
}
