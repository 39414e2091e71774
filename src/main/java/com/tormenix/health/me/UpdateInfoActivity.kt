/*
 * Shows the stored user's profile for editing (avatar, name, birthday, height, weight, gender,
 * sport mode) and offers logout, password change and account removal. init loads one User row from
 * the local database, fills the labels and wires each row to a picker or dialog. Each picker edits
 * the shared user object in place and calls changeBtn, which sets hasChange and recolours Save.
 * saveInfo writes the edited user only to the local database for guest accounts (isNormalMode 1);
 * for other accounts it posts the fields to the server and stores them locally only on success. A
 * new avatar goes from the picture result through Luban compression, then to a local path for
 * guests or to an upload otherwise.
 */
package com.tormenix.health.me

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.tormenix.common.pictureselector.FileUtils
import com.tormenix.common.pictureselector.PictureBean
import com.tormenix.common.utils.PictureChooseUtils
import com.tormenix.common.utils.getFt
import com.tormenix.common.utils.getInch
import com.tormenix.common.utils.getNormalRealWeight
import com.tormenix.common.utils.getWeightUnit
import com.tormenix.common.view.BottomDialogFragment
import com.tormenix.common.view.CommonDialog
import com.tormenix.common.view.HeightBottomView
import com.tormenix.common.view.LoadingDialog
import com.tormenix.common.view.NormalBottomListDialog
import com.tormenix.common.view.NormalEditDialog
import com.tormenix.common.view.WeightBottomView
import com.tormenix.database.ActivityHelper
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.RetrofitUtils
import com.tormenix.database.daoEntity.User
import com.tormenix.health.R
import com.tormenix.health.databinding.ActivityUpdateInfoBinding
import com.tormenix.health.me.viewmodel.UpdateInfoViewModel
import com.tormenix.login.LoginMainActivity
import com.tormenix.login.contract.SportModeResultContract
import com.tormenix.module.base.BaseActivity
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.StringUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.tape.ui.dialog.TapeCommonDialog
import com.tencent.mmkv.MMKV

import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * init and observer override BaseActivity hooks, and mViewModel comes from the base class.
 */
class UpdateInfoActivity :
    BaseActivity<ActivityUpdateInfoBinding, UpdateInfoViewModel>() {

    /**
     * Only changeBtn sets this, and nothing clears it. It decides whether the back arrow shows
     * exitDialog or finishes at once.
     */
    private var hasChange = false
    /**
     * Loaded in init and then edited in place by every picker. It holds unsaved edits until
     * saveInfo sends or stores this same object, so init must assign it before any listener fires.
     */
    lateinit var user: User

    override fun getBinding(inflater: LayoutInflater?): ActivityUpdateInfoBinding {
        // A null inflater from the caller would throw here.
        return ActivityUpdateInfoBinding.inflate(inflater!!)
    }

    /**
     * Built on first use. Avatar handling and saveInfo both show and dismiss this same instance.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }
    /**
     * Registered as a field so the launcher exists before the activity starts. The contract is
     * launched with the current personType and returns the chosen one. An unchanged choice returns
     * early without marking the form changed.
     */
    private val myActivityLauncher =
        registerForActivityResult(SportModeResultContract()) {

            val personType = user.personType
            if (personType == it) {
                return@registerForActivityResult
            }
            user.personType = it

            changeBtn()
        }

    /**
     * Shown only by the back arrow when hasChange is set. The left action discards edits and
     * finishes. The right action repeats the Save button's network and empty-name checks before
     * calling saveInfo.
     */
    private val exitDialog by lazy {
        CommonDialog(
            this, getString(R.string.exit_des) + "\n" + getString(R.string.log_out_will_not_save),
            true, getString(R.string.save_and_exit), getString(R.string.version_exit)
        ).apply {

            setLeftInvoke {
                dismiss()
                finish()
            }

            setRightInvoke {
                if (NetWorkUtils.isNetworkAvailable(this@UpdateInfoActivity.applicationContext)) {
                    if (binding.name.text.toString() == "") {
                        ToastUtil.showCenterMsg(getString(R.string.RegisterViewController_usernameIsEmpty))
                        return@setRightInvoke
                    }
                    saveInfo()
                    // This runs as soon as saveInfo has started. For a server save, the coroutine
                    // finishes the screen only on success, so a failed save leaves the user here
                    // with the edits intact.
                    this.dismiss()
                } else {
                    this.dismiss()
                    ToastUtil.showCenterMsg(getString(R.string.network_error))
                }
            }

        }
    }

    override fun init() {
        // Runs on the calling thread inside init.
        user = AppDataBase.getInstance(this).userInfoDao().findUser()
        if (!StringUtils.isEmpty(user.avatar)) {
            GlideUtils.loadHead(
                this,
                user.avatar,
                binding.userAvatar
            )
        }
        binding.name.setText(user.accountName)

        // Birthday is kept as a string. parseBirthdayFormat turns it into epoch milliseconds so it
        // can be formatted for display.
        if (user.birthday == null) {
            binding.birthdayChoseTv.text = getString(R.string.not_completed)
        } else {
            binding.birthdayChoseTv.text =
                TimeUtils.formatSportTime1(
                    Date(
                        TimeUtils.parseBirthdayFormat(
                            user.birthday
                        )
                    )
                )
        }
        //身高
        if (user.height == 0f) {
            binding.heightChoseTv.text = getString(R.string.not_completed)
        } else {
            if (user.heightUnit == 0) {
                binding.heightChoseTv.text =
                    "${user.height.toInt()}${StringUtils.getHeightUnit(user.heightUnit)}"
            } else {
                binding.heightChoseTv.text =
                    getFt(user.height) + getInch(user.height)
            }
        }
        //体重

        if (user.weight == 0f) {
            binding.weightChoseTv.text = getString(R.string.not_completed)
        } else {
            if (user.weightUnit == 1) {
                binding.weightChoseTv.text = StringUtils.getValueStrDto(
                    getNormalRealWeight(user.weightUnit, user.weight), 1
                ) + getWeightUnit(user.weightUnit)
            } else {
                binding.weightChoseTv.text = getNormalRealWeight(
                    user.weightUnit, user.weight
                ) + getWeightUnit(user.weightUnit)
            }
        }

        // Gender 0 is labelled women and any other value man. The gender picker below writes
        // values that match these labels.
        binding.tvSex.text = getString(
            if (user.gender == 0) {
                R.string.RegisterViewController_women
            } else {
                R.string.RegisterViewController_man
            }
        )

        // Only personType 1 shows the on label; every other value shows off.
        if (user.personType == 1) {
            binding.tvSportMode.text = getString(R.string.abc_capital_on)
        } else {
            binding.tvSportMode.text = getString(R.string.abc_capital_off)
        }

        // Guest accounts get the exit-guest label, and the logout handler below branches on the
        // same flag.
        binding.btnLogout.text = if (user.isNormalMode == 1) {
            getString(R.string.exit_guest_mode)
        } else {
            getString(R.string.exit_login)
        }

        // Without edits, the back arrow closes the screen without asking.
        binding.imgBack.setOnClickListener {
            if (hasChange) {
                exitDialog.show()
            } else {
                finish()
            }
        }
        binding.birthdayChoseTv.setOnClickListener {
            datePick()
        }

        // The network is checked before the name, so with no connection the empty-name message
        // never appears.
        binding.tvSave.setOnClickListener {
            if (!NetWorkUtils.isNetworkAvailable(this.applicationContext)) {
                ToastUtil.showCenterMsg(getString(R.string.network_error))
                return@setOnClickListener
            }
            if (binding.name.text.toString() == "") {
                ToastUtil.showCenterMsg(getString(R.string.RegisterViewController_usernameIsEmpty))
                return@setOnClickListener
            }
            saveInfo()
        }

        //监听输入框 去除空格
        binding.name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            // Called after every edit. The listener is detached around setText because setText
            // would call onTextChanged again and recurse. Every edit, even one with no space,
            // rewrites the field, copies it into user.accountName and marks the form changed. For
            // example, typing "a b" leaves "ab" in both the field and user.
            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                s?.let {
                    var str = it.toString()
                    if (str.contains(" ")) {
                        str = str.replace(" ", "")
                    }
                    binding.name.removeTextChangedListener(this)
                    binding.name.setText(str)
                    binding.name.addTextChangedListener(this)
                    user.accountName = str
                    changeBtn()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // The chosen picture comes back through onActivityResult.
        binding.userAvatar.setOnClickListener {
            PictureChooseUtils.choosePhoto(this)
        }

        // The current personType is passed in, and the result lambda above compares the reply
        // against it.
        binding.sportMode.setOnClickListener {
            myActivityLauncher.launch(user.personType)

        }


        binding.rlGender.setOnClickListener {
            val list = arrayListOf<String>(
                getString(R.string.RegisterViewController_man),
                getString(R.string.RegisterViewController_women)
            )
            val dialog = NormalBottomListDialog.Builder(this).items(list).build()
            dialog.setOnItemClickListener(object :
                NormalBottomListDialog.OnNormalBottomListDialogItemSelectListener {
                override fun onClick(position: Int, value: String) {
                    binding.tvSex.text = value
                    // The list is man then woman, so position 0 stores gender 1 and position 1
                    // stores 0. These match the labels init derives from gender.
                    user.gender = if (position == 0) 1 else 0
                    changeBtn()
                    dialog.dismiss()
                }
            })

            dialog.show()
        }

        binding.rlName.setOnClickListener {
            val dialog = NormalEditDialog.Builder(this).setTitle(getString(R.string.edit_name))
                .setHint(user.accountName).build()
            dialog.setOnItemClickListener(object : NormalEditDialog.OnConfirmListener {
                override fun onConfirm(value: String) {
                    // setText passes through the space-stripping watcher, so reading the field
                    // back stores the stripped name rather than the raw dialog value.
                    binding.name.setText(value)
                    user.accountName = binding.name.text.toString()
                    changeBtn()
                    dialog.dismiss()
                }
            })

            dialog.show()
        }

        binding.heightChoseTv.setOnClickListener {
            val heightBottomView = HeightBottomView(user, object :
                BottomDialogFragment.OnSelectedListener {

                // The view receives the user object. This callback only shows the chosen text and
                // marks the form changed.
                override fun onSelected(text: String) {
                    binding.heightChoseTv.text = text
                    changeBtn()
                }

            }, -1)

            heightBottomView.show(supportFragmentManager, "height")
        }

        binding.weightChoseTv.setOnClickListener {
            val weightBottomView = WeightBottomView(user, object :
                BottomDialogFragment.OnSelectedListener {

                // As with height, this callback only updates the label and hasChange.
                override fun onSelected(text: String) {
                    binding.weightChoseTv.text = text
                    changeBtn()
                }

            })
            weightBottomView.show(supportFragmentManager, "height")
        }

        binding.btnLogout.setOnClickListener {
            // Guests confirm leaving guest mode through quitTouristMode. Other accounts confirm
            // sign-out through quitApp. Either way the dialog is dismissed right after the call.
            if (user.isNormalMode == 1) {
                val dialog = TapeCommonDialog(this,
                    getString(R.string.exit_guest_mode), true, getString(R.string.confirm),
                    getString(
                        R.string.cancel
                    )
                ).apply {

                    setLeftInvoke {
                        dismiss()
                    }

                    setRightInvoke { //退出登录过程
                        mViewModel.quitTouristMode()
                        dismiss()
                    }
                }

                dialog.show()
            } else {
                val dialog = TapeCommonDialog(this, getString(R.string.sign_out_des),
                    true, getString(R.string.confirm),
                    getString(
                        R.string.cancel
                    )
                ).apply {

                    setLeftInvoke {
                        dismiss()
                    }

                    setRightInvoke { //退出登录过程
                        mViewModel.quitApp()
                        dismiss()
                    }
                }

                dialog.show()
            }
        }
        binding.cslChangePsd.setOnClickListener {
            startActivity(Intent(this, ChangePwdActivity::class.java))
        }
        // Account removal calls logoutAccount. Navigation is not done here; it happens in observer
        // when isDeleteSuccess turns true.
        binding.cslLogout.setOnClickListener {
            val dialog = TapeCommonDialog(this,
                getString(R.string.unregister_des),
                true,
                getString(R.string.confirm),
                getString(
                    R.string.cancel
                )
            ).apply {

                setLeftInvoke {
                    dismiss()
                }
                setRightInvoke {
                    mViewModel.logoutAccount()
                    dismiss()
                }
            }
            dialog.show()
        }
    }

    override fun observer() {
        super.observer()
        mViewModel.apply {
            // A true value opens LoginMainActivity and finishes every other activity through
            // ActivityHelper. A false value does nothing.
            isDeleteSuccess.observe(this@UpdateInfoActivity) {
                if (it) {
                    ActivityHelper.start(LoginMainActivity::class.java)
                    ActivityHelper.finishAllExcept(LoginMainActivity::class.java)
                }
            }
            // The view model drives the same loading dialog that the avatar and save paths use
            // here.
            isShowLoading.observe(this@UpdateInfoActivity) {
                if (it) {
                    loadingDialog.showLoading()
                } else {
                    loadingDialog.dismissLoading()
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 21 is handled, and only with RESULT_OK and non-null data. The loading
        // dialog opened here is closed by the compression or upload callbacks.
        when (requestCode) {
            21 -> {
                if (resultCode == RESULT_OK && data != null) {
                    if (!NetWorkUtils.isNetworkAvailable(this.applicationContext)) {
                        ToastUtil.showCenterMsg(getString(R.string.network_error))
                        return
                    }
                    loadingDialog.showLoading()
                    loadingDialog.showLoadingTip(
                        true,
                        getString(R.string.uploading)
                    )
                    // If the extra is missing, nothing is compressed.
                    val picture: PictureBean? =
                        data.getParcelableExtra("picture_result")
                    if (picture != null) {
                        compressPic(picture.path)
                    }
                }
            }
        }
    }

    /**
     * Luban writes its output into the image cache directory. ignoreBy(100) leaves files under its
     * 100 KB threshold uncompressed. The filter rejects empty paths and any path ending in .gif,
     * in any case.
     */
    private fun compressPic(path: String) {
        Luban.with(this)
            .load(path)
            .setTargetDir(FileUtils.getImageCacheDir(this))
            .ignoreBy(100)
            .filter { path -> if (TextUtils.isEmpty(path)) false else !path.lowercase().endsWith(".gif") }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                // The compressed file is shown in the avatar view at once, circle-cropped, before
                // any upload result is known.
                override fun onSuccess(index: Int, file: File?) {
                    if (file != null) {

                        Glide
                            .with(this@UpdateInfoActivity)
                            .load(file.absoluteFile)
                            .apply(RequestOptions.circleCropTransform())
                            .placeholder(R.mipmap.init_head_img)
                            .circleCrop()
                            .into(binding.userAvatar)
                        // Guest accounts keep the local file path as the avatar and close the
                        // loading dialog here. Other accounts upload the file, and upLoadAvatar
                        // closes the dialog.
                        lifecycleScope.launch {
                            if (user.isNormalMode == 1) {
                                user.avatar = file.absolutePath
                                loadingDialog.dismissLoading()
                                changeBtn()
                            } else {
                                upLoadAvatar(file.absolutePath)
                            }
                        }
                    }

                }

                // Any compression error closes the loading dialog and shows the upload-failure
                // message.
                override fun onError(index: Int, e: Throwable?) {
                    loadingDialog.dismissLoading()
                    ToastUtil.showCenterMsg(getString(R.string.feedback_image_upload_failure))
                }
            }).launch()

    }

    /**
     * Suspends while the upload runs on the IO dispatcher. It updates user.avatar and the database
     * row only when the server returns code 101 with a URL. Every path ends by dismissing the
     * loading dialog.
     */
    suspend fun upLoadAvatar(path: String) {
        val map: HashMap<String, String> = HashMap()
        val masterUser = AppDataBase.getInstance(this).userInfoDao().findUser()
        map["userId"] = masterUser.id.toString()
        map["token"] = masterUser.token

        // The file is sent as a single form part named "file", using the file's own name.
        val avatarFile = File(path)
        val braceRequestBody: RequestBody =
            avatarFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body: MultipartBody = MultipartBody.Builder()
            .addFormDataPart(
                "file",
                avatarFile.name,
                braceRequestBody
            )
            .setType(MultipartBody.FORM)
            .build()

        val service = RetrofitUtils.getService(this@UpdateInfoActivity)
        try {
            val resp = withContext(Dispatchers.IO) {
                // Only the network call runs on the IO dispatcher. The response handling below
                // runs back on the coroutine's original dispatcher.
                service.uploadAvatar("avatar", body.parts)
            }
            if (resp.isSuccessful) {
                // Success needs both code 101 and a non-null URL. Any other code, a missing URL or
                // an HTTP failure shows the network error, and user.avatar is left unchanged.
                if (resp.body()!!.code == 101 && resp.body()!!.data?.url != null) {
                    user.avatar = resp.body()!!.data?.url.toString()
                    // The "glide" counter defaults to 1, so the first successful upload stores 2,
                    // and each later success adds 1.
                    val glideKey = MMKV.defaultMMKV().getLong("glide", 1)
                    MMKV.defaultMMKV().putLong("glide", glideKey + 1)
                    AppDataBase.getInstance(this@UpdateInfoActivity).userInfoDao()
                        .updateUserAvatar(user.avatar, user.id)
                    ToastUtil.showCenterMsg(getString(R.string.upload_success))
                    changeBtn()
                } else {
                    ToastUtil.showCenterMsg(getString(R.string.network_error))
                }
            } else {
                ToastUtil.showCenterMsg(getString(R.string.network_error))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.showCenterMsg(getString(R.string.network_error))
        }
        // This runs after both the normal and the caught-exception paths.
        loadingDialog.dismissLoading()
    }

    /**
     * Marks the form changed and recolours Save. It does not write any data.
     */
    fun changeBtn() {
        hasChange = true
        binding.tvSave.setTextColor(
            ContextCompat.getColor(
                this, R.color.color_0a79c3
            )
        )
    }

    /**
     * Guest accounts are saved straight to the local database with no network call and no success
     * check, and the screen closes at once. Other accounts save through the coroutine below.
     */
    fun saveInfo() {
        if (user.isNormalMode == 1) {
            val userInfoDao = AppDataBase.getInstance(this).userInfoDao()
            userInfoDao.upDataUser(user)
            finish()
            return
        }

        lifecycleScope.launch {
            loadingDialog.showLoading()
            // All editable fields are sent together. Birthday is added only when set, so a missing
            // birthday is omitted rather than sent as null.
            val map: HashMap<String, Any> = HashMap()
            map["accountName"] = user.accountName
            map["height"] = user.height
            map["heightUnit"] = user.heightUnit
            map["weight"] = user.weight
            map["weightUnit"] = user.weightUnit
            user.birthday?.let {
                map["birthday"] = it
            }
            map["gender"] = user.gender
            map["personType"] = user.personType
            map["avatar"] = user.avatar
            val service = RetrofitUtils.getService(this@UpdateInfoActivity)
            var saved = false
            try {
                val resp = withContext(Dispatchers.IO) {
                    service.setUserInfo(map)
                }

                // Code 101 is the only success case. The unit preference and the local database
                // are written only then, and only then does the screen close; a failed save keeps
                // the unsaved edits on screen.
                saved = resp.code == 101
                if (saved) {
                    // The height unit is written under the IS_CM_NOW key.
                    MMKVUtils.putInt("IS_CM_NOW", user.heightUnit)
                    val userInfoDao = AppDataBase.getInstance(this@UpdateInfoActivity).userInfoDao()
                    userInfoDao.upDataUser(user)
                    ToastUtil.showCenterMsg(getString(R.string.change_data))
                } else {
                    ToastUtil.showCenterMsg(getString(R.string.saveFail))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.showCenterMsg(getString(R.string.saveFail))
            }
            loadingDialog.dismissLoading()

            // exitDialog is lazy, so this check also builds it if the back arrow never showed it.
            if (exitDialog.isShowing) {
                exitDialog.dismiss()
            }
            if (saved) finish()
        }
    }

    /**
     * Opens a date picker that starts at the stored birthday, or at TimeUtils.getTargetTime when
     * none is set. A pick updates the label and user.birthday at once.
     */
    private fun datePick() {
        val calendar = Calendar.getInstance()
        if (user.birthday != null) {
            val parseBirthdayFormat = TimeUtils.parseBirthdayFormat(
                user.birthday
            )
            calendar.time = Date(parseBirthdayFormat)
        } else {
            val targetTime = TimeUtils.getTargetTime()
            calendar.time = Date(targetTime)
        }

        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so no adjustment is needed
        // either way.
        var mYear = calendar.get(Calendar.YEAR)
        var mMonth = calendar.get(Calendar.MONTH)
        var mDay = calendar.get(Calendar.DAY_OF_MONTH)
        val dialog = DatePickerDialog(
            this,
            AlertDialog.THEME_HOLO_LIGHT,
            { _, year, monthOfYear, dayOfMonth ->
                mYear = year
                mMonth = monthOfYear
                mDay = dayOfMonth

                calendar[Calendar.YEAR] = mYear
                calendar[Calendar.MONTH] = mMonth
                calendar[Calendar.DAY_OF_MONTH] = mDay

                binding.birthdayChoseTv.text = TimeUtils.formatSportTime1(calendar.time)
                // The picked date is stored as a string from epoch milliseconds, the reverse of
                // the parse in init.
                user.birthday = TimeUtils.getBirthdayFormat(calendar.time.time)

                changeBtn()
                val now = Calendar.getInstance()
                // Only the difference in years is checked, not the full date. A gap of 7 shows the
                // under-ten message, a gap of 15 shows the under-eighteen message, and 18 or more
                // shows nothing. The date is kept in every case.
                if (now.get(Calendar.YEAR) - year < 10) {
                    ToastUtil.showCenterMsg(getString(R.string.less_ten_years))
                } else if (now.get(Calendar.YEAR) - year < 18) {
                    ToastUtil.showCenterMsg(getString(R.string.less_eighten_years))
                }
            }, mYear, mMonth, mDay
        )
        val datePicker = dialog.datePicker
        // Future dates cannot be picked. The earliest date comes from TimeUtils.getSpecificTime.
        datePicker.maxDate = System.currentTimeMillis()
        datePicker.minDate = TimeUtils.getSpecificTime()
        dialog.show()
    }

    /**
     * The system back action finishes directly and never shows exitDialog, even when hasChange is
     * set.
     */
    override fun onBackPressed() {
        finish()
    }
}
