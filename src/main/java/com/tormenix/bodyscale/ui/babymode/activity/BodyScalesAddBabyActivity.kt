/*
 * Shows a form for adding a baby member or editing an existing one. The mode and the user to edit
 * are stored in companion fields by `start`, and the new instance reads them in `init`. Gender,
 * name and birthday are held in instance fields. In add mode, `refreshStatus` enables Save only
 * when all three are set. A photo chosen via `PictureChooseUtils` comes back through
 * `onActivityResult` and is appended to `imgList`. Save hands everything to the view model, whose
 * `isAddSuccess` closes the screen and whose loading flag toggles `loadingDialog`.
 */
package com.tormenix.bodyscale.ui.babymode.activity

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ActivityBodyScalesAddBabyBinding
import com.tormenix.bodyscale.ui.babymode.viewmodel.BodyScalesAddBabyViewModel
import com.tormenix.common.pictureselector.PictureBean
import com.tormenix.common.utils.PictureChooseUtils
import com.tormenix.common.view.LoadingDialog
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseActivity
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module.utils.TimeUtils
import java.util.Calendar

class BodyScalesAddBabyActivity : BaseActivity<ActivityBodyScalesAddBabyBinding, BodyScalesAddBabyViewModel>() {
    /**
     * -1 means nothing chosen yet. The radio listener sets 1 for boy and 0 for girl.
     */
    private var gender: Int = -1
    private var birthday = ""
    private var accountName = ""
    /**
     * Each picked photo appends a path, so picking twice leaves two entries, and the whole list
     * goes to the view model.
     */
    private var imgList: MutableList<String> = ArrayList()
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }


    companion object {
        const val ADD_BABY = 0
        const val EDIT_BABY = 1
        /**
         * These are static, so they outlive any single instance and stay set until the next
         * `start` call. If `type` is still -1, `init` sets no title and only wires the listeners.
         */
        private var type = -1
        private  var user : User? = null
        /**
         * The Intent carries no extras, so callers must launch through `start` for `init` to see
         * the mode and user.
         */
        fun start(context: Context, type: Int, user: User?) {
            this.user=user
            this.type = type
            val starter = Intent(context, BodyScalesAddBabyActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun getBinding(inflater: LayoutInflater?): ActivityBodyScalesAddBabyBinding {
        // `inflater!!` throws if the base class passes null.
        return ActivityBodyScalesAddBabyBinding.inflate(inflater!!)
    }

    override fun init() {
        binding.apply {
            if(type == ADD_BABY){
                tvTitle.setText(getString(R.string.add_member_user))
            }else if(type == EDIT_BABY ){
                tvTitle.setText(getString(R.string.edit_baby_member))
                // Edit mode prefills the form from the static `user`.
                val avatar = BodyScalesAddBabyActivity.user?.avatar

                if(!avatar.isNullOrEmpty()){
                    GlideUtils.loadHead(this@BodyScalesAddBabyActivity, avatar, imgAdd)
                }
                val userGender = BodyScalesAddBabyActivity.user?.gender
                if(userGender == 1){
                    rbBoy.setChecked(true)
                }else if(userGender == 0){
                    rbGirl.setChecked(true)
                }
                // `!!` throws if `user` or its gender is null. The radio buttons above are checked
                // before the change listener is attached, so their text colors are not updated for
                // the prefill.
                gender = BodyScalesAddBabyActivity.user?.gender!!
                etName.setText(BodyScalesAddBabyActivity.user?.accountName)
                tvBirthDay.setText(BodyScalesAddBabyActivity.user?.birthday)
                // Save is enabled directly here because `refreshStatus` does nothing outside
                // `ADD_BABY`.
                btnSave.setEnabled(true)
                btnSave.setTextColor(Color.parseColor("#ffffff"))
            }

            tb.setOnTitleBarListener(this@BodyScalesAddBabyActivity)
            imgAdd.setOnClickListener {
                PictureChooseUtils.choosePhoto(this@BodyScalesAddBabyActivity)
            }
            tvBirthDay.setOnClickListener {
                selectBirthDay()
            }
            radioGroup.setOnCheckedChangeListener { _, checkId ->
                when (checkId) {
                    R.id.rbBoy -> {
                        rbBoy.setTextColor(Color.parseColor("#FFFFFF"))
                        rbGirl.setTextColor(Color.parseColor("#D1D1D1"))
                        gender = 1
                    }
                    R.id.rbGirl -> {
                        rbGirl.setTextColor(Color.parseColor("#FFFFFF"))
                        rbBoy.setTextColor(Color.parseColor("#D1D1D1"))
                        gender = 0
                    }
                }
                refreshStatus()
            }
            etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    // Keeps `accountName` in step with every keystroke so that `refreshStatus`
                    // sees the current text.
                    accountName = p0.toString()
                    refreshStatus()
                }
            })
            btnSave.setOnClickListener {
                // Name and birthday are re-read from the views at save time, so untouched
                // prefilled values in edit mode are still submitted.
                accountName = etName.text.toString()
                birthday = tvBirthDay.text.toString()
                if(type== ADD_BABY){
                    mViewModel.uploadData(imgList, gender, accountName, birthday)
                }else if(type== EDIT_BABY){
                    mViewModel.updateBabyInfo(imgList, gender, accountName, birthday)
                }
            }
        }
        // Sets the starting date offered by the birthday picker. Calendar months are zero-based.
        ca.set(2021, 4, 20)
    }

    override fun observer() {
        super.observer()
        mViewModel.run {
            isAddSuccess.observe(this@BodyScalesAddBabyActivity) {
                // Any emission closes the screen, whatever value it carries.
                finish()
            }
            isShowLoading().observe(this@BodyScalesAddBabyActivity) {
                if (it)
                    loadingDialog.showLoading()
                else
                    loadingDialog.dismissLoading()
            }
        }
    }

    private fun selectBirthDay() {
        // The picker opens at the date held in `ca`. A confirmed pick writes back into `ca`, so
        // reopening starts from the last chosen date.
        var mYear: Int = ca.get(Calendar.YEAR)
        var mMonth: Int = ca.get(Calendar.MONTH)
        var mDay: Int = ca.get(Calendar.DAY_OF_MONTH)

        //创建DatePickerDialog对象
        val dialog = DatePickerDialog(this,
                DatePickerDialog.THEME_HOLO_LIGHT, { view, year, monthOfYear, dayOfMonth ->
            mYear = year
            mMonth = monthOfYear
            mDay = dayOfMonth
            ca.set(Calendar.YEAR, mYear)
            ca.set(Calendar.MONTH, mMonth)
            ca.set(Calendar.DAY_OF_MONTH, mDay)

            // The view and `birthday` both get the same formatted text of `ca`'s millis, which is
            // what `refreshStatus` checks for emptiness.
            binding.tvBirthDay.text = TimeUtils.getBirthdayFormat(ca.time.time)
            birthday = TimeUtils.getBirthdayFormat(ca.time.time)

            val calendar = Calendar.getInstance()
            refreshStatus()
        }, mYear, mMonth, mDay)
        //弹出对话框
        dialog.show()
    }

    /**
     * A property initializer, run when the activity object is constructed. `init` and
     * `selectBirthDay` share this one instance.
     */
    val ca: Calendar = Calendar.getInstance()

    /**
     * Checks run in order: gender, then birthday, then name. The first missing one disables Save
     * and greys its text. For example, with gender and name set but no birthday, Save stays
     * disabled.
     */
    private fun refreshStatus() {
        if(type == ADD_BABY){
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

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 21 and non-null data are handled. The `PictureBean` under
        // "picture_result" supplies a path that is both stored and shown as the avatar.
        if (requestCode == 21 && data != null) {
            val pictureList = data.getParcelableExtra<PictureBean>("picture_result")
            if (pictureList != null) {
                imgList.add(pictureList.path)
                GlideUtils.loadHead(this, pictureList.path, binding.imgAdd)
            }
        }
    }

    override fun onLeftClick(v: View?) {
        // The title bar's left action closes the form without saving.
        finish()
    }
}
