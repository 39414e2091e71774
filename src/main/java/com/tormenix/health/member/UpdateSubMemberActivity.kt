/*
 * Edits a sub member's profile, which arrives as a User under "subUser": name, gender, height,
 * birthday, sport mode and avatar. Each edit writes straight into the held user and calls
 * changeBtn, which enables the save button whenever the name is not empty. That enabled state also
 * decides whether leaving the screen first asks to save. A picked photo goes from onActivityResult
 * through Luban compression in compressPic, and is then either kept as a local path or uploaded by
 * upLoadAvatar, with one loading dialog shown across those steps. Saving hands the user to
 * MemberManager.updateUser and closes the screen.
 */
package com.tormenix.health.member

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.tormenix.bodyscale.ui.member.MemberManager
import com.tormenix.common.pictureselector.FileUtils
import com.tormenix.common.pictureselector.PictureBean
import com.tormenix.common.utils.PictureChooseUtils
import com.tormenix.common.utils.cmToInchStr
import com.tormenix.common.view.BottomDialogFragment
import com.tormenix.common.view.CommonDialog
import com.tormenix.common.view.HeightBottomView
import com.tormenix.common.view.LoadingDialog
import com.tormenix.common.view.NormalEditDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.RetrofitUtils
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.HttpResponseData
import com.tormenix.database.daoEntity.User
import com.tormenix.health.R
import com.tormenix.health.databinding.ActivityUpdateSubMemberBinding
import com.tormenix.member.contract.SportModeResultContract
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.StatusBarUtils
import com.tormenix.module.utils.StringUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil
import com.tencent.mmkv.MMKV
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class UpdateSubMemberActivity : AppCompatActivity() {

    /**
     * Built on first use. onActivityResult, compressPic and upLoadAvatar share this one instance,
     * so the dialog shown before compression is the same one dismissed after compression or
     * upload.
     */
    private val tuYaLoadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    lateinit var binding: ActivityUpdateSubMemberBinding
    /**
     * Set in onCreate from the intent and changed in place by every editor on this screen. Outside
     * the avatar upload's database write, it is persisted only through saveInfo.
     */
    lateinit var user: User

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //沉浸式状态栏
        StatusBarUtils.setActivityAdapter(this, true)
        binding = DataBindingUtil.setContentView<ActivityUpdateSubMemberBinding>(
            this,
            R.layout.activity_update_sub_member
        )
        // The launching intent must carry a serializable User under "subUser"; if it does not,
        // this cast throws and the screen cannot open.
        user = intent.getSerializableExtra("subUser") as User
        // save.isEnabled serves as the "has changes" flag. When it is set, the dialog's left
        // action leaves without saving and the right action calls saveInfo, which finishes only
        // when the network is available.
        binding.back.setOnClickListener {
            if (binding.save.isEnabled) {
                val commonDialog = CommonDialog(
                    this,
                    getString(R.string.exit_des),
                    true,
                    getString(R.string.save),
                    getString(R.string.version_exit)
                )
                commonDialog.setLeftInvoke{
                    commonDialog.dismiss()
                    finish()
                }
                commonDialog.setRightInvoke{
                    saveInfo()
                    commonDialog.dismiss()
                }
                commonDialog.show()
            } else {
                finish()
            }
        }

        binding.myInfoTv.text = getString(R.string.update_member_info)
        if (!StringUtils.isEmpty(user.avatar)) {
            GlideUtils.loadHead(
                applicationContext, user.avatar,
                binding.userAvatar
            )
        }
        //身高单位
        if (user.heightUnit == 0) {
            // Unit 0 shows the stored height truncated to whole centimetres, so 175.8 shows as 175
            // plus the unit text. Any other unit converts the value with cmToInchStr.
            binding.heightChoseTv.text =
                user.height.toInt().toString() + StringUtils.getHeightUnit(user.heightUnit)
        } else {
            binding.heightChoseTv.text =
                cmToInchStr(user.height) + StringUtils.getHeightUnit(user.heightUnit)
        }
        //性别
        if (user.gender == 0) {
            // The disabled button marks the current gender: 0 disables femaleBtn and 1 disables
            // maleBtn, so only the other option can be tapped. Any other value leaves both buttons
            // in their layout state.
            binding.maleBtn.isEnabled = true
            binding.femaleBtn.isEnabled = false
        }
        if (user.gender == 1) {
            binding.femaleBtn.isEnabled = true
            binding.maleBtn.isEnabled = false
        }
        binding.name.text = user.accountName

        binding.birthdayChoseTv.text = TimeUtils.formatSportTime1(Date(TimeUtils.parseBirthdayFormat(user.birthday)))
        binding.birthdayChoseTv.setOnClickListener {
            datePick()
        }

        binding.name.setOnClickListener {
            val builder =
                NormalEditDialog.Builder(
                    this,
                ).setTitle_2(getString(R.string.edit_name)).setHint_2(binding.name.text.toString())
                    .build()

            builder?.run {
                setOnItemClickListener(object : NormalEditDialog.OnConfirmListener {
                    // An empty entry clears the name and, through changeBtn, disables save.
                    override fun onConfirm(value: String) {
                        binding.name.text = value
                        user.accountName = value
                        changeBtn()
                        builder.dismiss()
                    }
                })
            }
            builder?.show()
        }


        binding.userAvatar.setOnClickListener {
            initPictureSelector()
        }

        binding.sportMode.setOnClickListener {
            // Opens the sport mode picker seeded with the current personType; myActivityLauncher
            // handles the result.
            myActivityLauncher.launch(user.personType)
        }

        // Tapping female sets gender 0 and swaps which button is disabled, which matches the
        // mapping used at startup.
        binding.femaleBtn.setOnClickListener {
            binding.maleBtn.isEnabled = true
            binding.femaleBtn.isEnabled = false
            user.gender = 0
            changeBtn()
        }
        binding.maleBtn.setOnClickListener {
            binding.maleBtn.isEnabled = false
            binding.femaleBtn.isEnabled = true
            user.gender = 1
            changeBtn()
        }


        binding.save.setOnClickListener {
            saveInfo()
        }

        binding.heightChoseTv.setOnClickListener {
            val statusListener: BottomDialogFragment.OnSelectedListener =
                object : BottomDialogFragment.OnSelectedListener {

                    // Only the label text and the save button are updated in this callback;
                    // nothing is written to user here.
                    override fun onSelected(text: String) {
                        binding.heightChoseTv.text = text
                        changeBtn()
                    }
                }
            val bottomDialogFragment = HeightBottomView(user, statusListener)
            bottomDialogFragment.show(supportFragmentManager, "height")
        }

    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the result
     * API requires. A null result, or the same personType, leaves the user and the save button
     * unchanged.
     */
    private val myActivityLauncher = registerForActivityResult(SportModeResultContract()) {
        if (it != null && user.personType != it) {
            user.personType = it
            changeBtn()
        }
    }

    private fun initPictureSelector() {
        PictureChooseUtils.choosePhoto(this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 21 with RESULT_OK is handled as a photo pick; cancelled or other
        // results are ignored.
        if (requestCode == 21 && resultCode == Activity.RESULT_OK) {
            data?.run {
                if (!NetWorkUtils.isNetworkAvailable(applicationContext)) {
                    ToastUtil.showCenterMsg(getString(R.string.network_error))
                    // Because run is inline, this return leaves onActivityResult itself, before
                    // the loading dialog is shown.
                    return
                }
                tuYaLoadingDialog.showLoading()
                tuYaLoadingDialog.showLoadingTip(true, getString(R.string.uploading))

                // The picked image path comes from the PictureBean stored under "picture_result".
                val pictureBean = getParcelableExtra<PictureBean>("picture_result")
                pictureBean?.run {
                    val url = path
                    compressPic(url)
                }
            }
        }
    }

    private fun compressPic(url: String) {
        // Compresses the picked image into the image cache directory, and the filter keeps empty
        // paths and .gif files out of compression. The listener callbacks then choose between
        // keeping the file locally and uploading it.
        Luban.with(this)
            .load(url).setTargetDir(
                FileUtils.getImageCacheDir(this)
            )
            .ignoreBy(100)
            .filter { path -> !(TextUtils.isEmpty(path) || path.lowercase(Locale.getDefault()).endsWith(".gif")) }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(file: File?) {
                    file?.run {
                        Glide.with(this@UpdateSubMemberActivity)
                            .load(absoluteFile)
                            .apply(RequestOptions.circleCropTransform())
                            .into(binding.userAvatar)
                        // When isNormalMode is 1, the local compressed path becomes the avatar and
                        // nothing is uploaded. Any other value uploads the file, and upLoadAvatar
                        // dismisses the loading dialog itself.
                        lifecycleScope.launch {
                            if (user.isNormalMode == 1) {
                                user.avatar = file.absolutePath
                                changeBtn()
                                tuYaLoadingDialog.dismissLoading()

                            } else {
                                upLoadAvatar(file.absolutePath)
                            }
                        }
                    }

                }

                // A compression failure ends the loading state with an upload failure toast and
                // leaves the avatar and the save button as they were.
                override fun onError(e: Throwable?) {
                    tuYaLoadingDialog.dismissLoading()
                    ToastUtil.showCenterMsg(
                        getString(R.string.feedback_image_upload_failure)
                    )
                }
            }).launch()
    }


    /**
     * Runs in the caller's coroutine, and only the network call moves to Dispatchers.IO. userId,
     * token and the default file name come from the master user returned by findUser, not from the
     * sub member being edited.
     */
    suspend fun upLoadAvatar(path: String?) {
        val paramMap = HashMap<String, String>()
        val masterUser =
            AppDataBase.getInstance(this).userInfoDao()
                .findUser()
        paramMap["userId"] = masterUser.id.toString()
        paramMap["token"] = masterUser.token
        // path must not be null; the only caller passes a compressed file's absolute path.
        val file = File(path!!)
        val fRequestBody =
            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        //上传图片的文件名称: email-秒级时间戳.png
        var fileName = masterUser.email + "-" + System.currentTimeMillis() / 1000 + ".png"
        // An existing avatar keeps its name: for "dir/sub/abc.png", splitting on "/" leaves
        // "abc.png", so the upload reuses it instead of the email-based name.
        user.avatar?.let {
            if (it != "") {
                val splitResult = it.split("/")
                //重置文件名
                fileName = splitResult[splitResult.size - 1]
            }
        }
        Log.d("TAG", "fileName=$fileName")
        //添加图片参数
        val requestBody = MultipartBody.Builder().addFormDataPart("file", fileName, fRequestBody)
            .setType(MultipartBody.FORM).build()
        val apiService = RetrofitUtils.getService(this)
        try {
            val response: Response<BaseResponse<HttpResponseData>> =
                withContext(Dispatchers.IO) {
                    apiService.uploadSubAvatar("avatar", paramMap, requestBody.parts)
                }

            if (response.isSuccessful) {
                Log.i("TAG", response.body().toString())
                val result = (response.body() as BaseResponse<HttpResponseData>)
                // Only code 101 with a url counts as success; any other answer, a failed HTTP status or an
                // exception shows the network error toast.
                if (result.code == 101 && result.data?.url != null) {
                    // The returned url replaces the avatar, and the sub member's row is updated in
                    // the database at once, without waiting for saveInfo.
                    user.avatar = (result.data?.url).toString()
                    //递增 glide 计数
                    val mmkv = MMKV.defaultMMKV()
                    // The counter starts from 1 when absent, so the first upload stores 2, and
                    // each later success adds one.
                    val value = mmkv.getLong("glide", 1)
                    mmkv.putLong("glide", value + 1)

                    val dao = AppDataBase
                        .getInstance(this)
                        .userInfoDao()
                    dao.upDataUser(user)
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
        // Reached after every branch, including the catch, so each upload attempt closes the
        // loading dialog here.
        tuYaLoadingDialog.dismissLoading()

    }

    fun changeBtn() {
        // Only the name gates saving: any edit re-enables the button, and an empty name disables
        // it whatever else has changed.
        binding.save.isEnabled = user.accountName != ""
    }

    fun saveInfo() {
        if (!NetWorkUtils.isNetworkAvailable(applicationContext)) {
            ToastUtil.showCenterMsg(getString(R.string.network_error))
            return
        }
        // finish is called right after updateUser returns, so the screen closes without showing
        // any result from the update.
        MemberManager.updateUser(user, this)
        finish()
    }

    /**
     * 选择日期
     */
    private fun datePick() {
        val calendar =
            Calendar.getInstance()
        // A null birthday starts the picker at TimeUtils.getTargetTime() instead.
        if (user.birthday != null) {
            calendar.time = Date(TimeUtils.parseBirthdayFormat(user.birthday))
        } else {
            calendar.time = Date(TimeUtils.getTargetTime())
        }
        // 创建一个DatePickerDialog对话框实例，并将它显示出来
        var mYear = calendar[Calendar.YEAR]
        // Calendar.MONTH and DatePicker both count months from 0, so these values pass between
        // them unchanged.
        var mMonth = calendar[Calendar.MONTH]
        var mDay = calendar[Calendar.DAY_OF_MONTH]
        val dialog = DatePickerDialog(
            this, DatePickerDialog.THEME_HOLO_LIGHT,  // 绑定监听器(How the parent is notified that the date is set.)
            { view, year, monthOfYear, dayOfMonth ->
                mYear = year
                mMonth = monthOfYear
                mDay = dayOfMonth
                // 将页面TextView的显示更新为最新时间
                calendar[Calendar.YEAR] = mYear
                calendar[Calendar.MONTH] = mMonth
                calendar[Calendar.DAY_OF_MONTH] = mDay
                binding.birthdayChoseTv.text =
                    TimeUtils.formatSportTime1(calendar.time)
                // The stored birthday is built from the calendar millis with getBirthdayFormat,
                // not read back from the formatted label.
                user.birthday = TimeUtils.getBirthdayFormat(calendar.timeInMillis)
                changeBtn()

                //年龄提示
                val mCurrentDate = Calendar.getInstance()

                // Only calendar years are compared, whatever the month and day: a difference of 9
                // shows the under-ten toast, 15 shows the under-eighteen toast, and 18 or more
                // shows nothing.
                if (mCurrentDate[Calendar.YEAR] - year < 10) {
                    ToastUtil.showCenterMsg(getString(R.string.less_ten_years))
                } else if (mCurrentDate[Calendar.YEAR] - year < 18) {
                    ToastUtil.showCenterMsg(getString(R.string.less_eighten_years))
                }
            }, mYear, mMonth, mDay
        )
        //控制选择范围
        dialog.datePicker.maxDate = System.currentTimeMillis()
        // The picker allows no day after now and none before TimeUtils.getSpecificTime().
        dialog.datePicker.minDate = TimeUtils.getSpecificTime()
        dialog.show()
    }

    /**
     * Shows the same save-or-leave prompt as the back button in onCreate, keyed on save.isEnabled.
     */
    override fun onBackPressed() {
        if (binding.save.isEnabled) {
            val commonDialog = CommonDialog(
                this,
                getString(R.string.exit_des),
                true,
                getString(R.string.save),
                getString(R.string.version_exit)
            )
            commonDialog.setLeftInvoke{
                commonDialog.dismiss()
                finish()
            }
            commonDialog.setRightInvoke{
                saveInfo()
                commonDialog.dismiss()
            }
            commonDialog.show()
        } else {
            finish()
        }
    }
}
