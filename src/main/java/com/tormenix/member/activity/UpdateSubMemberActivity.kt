/*
 * An Android screen for editing one sub-member's profile: name, gender, birthday, height, sport
 * mode and avatar. The member arrives as a serialized User extra, and the master user read from
 * the local database supplies the upload credentials and the height unit. Every edit changes the
 * shared `user` object in place and then calls changeBtn, which turns on the save button. The back
 * button and onBackPressed read that enabled state to decide whether to ask before leaving. An
 * avatar goes from choosePhoto to onActivityResult, then to Luban compression, and is then either
 * kept as a local path or uploaded; saveInfo passes `user` to MemberManager and closes the screen.
 */
package com.tormenix.member.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.DatePicker
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.common.pictureselector.FileUtils
import com.tormenix.common.pictureselector.PictureBean
import com.tormenix.common.utils.PictureChooseUtils
import com.tormenix.common.utils.cmToInchStr
import com.tormenix.common.view.BottomDialogFragment
import com.tormenix.common.view.CommonDialog
import com.tormenix.common.view.HeightBottomView
import com.tormenix.common.view.NormalEditDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.member.R
import com.tormenix.member.contract.SportModeResultContract
import com.tormenix.health.databinding.ActivityUpdateSubMemberBinding
import com.tormenix.bodyscale.ui.member.MemberManager
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.StatusBarUtils
import com.tormenix.module.utils.StringUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.LoadingDialog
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
import okhttp3.RequestBody.Companion.asRequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class UpdateSubMemberActivity : AppCompatActivity() {
    lateinit var binding: ActivityUpdateSubMemberBinding
    /**
     * The member being edited, taken from the "subUser" extra; if that extra is missing, the cast
     * throws.
     */
    lateinit var user: User
    /**
     * Set only when findUser returns a user. The height picker and upLoadAvatar both read it, and
     * reading a lateinit before it is assigned throws.
     */
    private lateinit var masterUser: User

    /**
     * Created on first use. onActivityResult shows it, and the compress error, local-avatar and
     * upload paths dismiss it.
     */
    private val tuYaLoadingDialog:LoadingDialog by lazy{
        LoadingDialog(this)
    }

    /**
     * Registered as a field because AndroidX requires launchers to be registered before the
     * activity starts. The contract's result replaces personType only when it differs, so
     * returning the same mode leaves the save button untouched.
     */
    private val myActivityLauncher = registerForActivityResult(SportModeResultContract()) { result ->
        // 处理返回的结果
        if(user.personType!=result){
            user.personType = result
            changeBtn()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setActivityAdapter(this, true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_sub_member)
        user = intent.getSerializableExtra("subUser") as User
        AppDataBase.getInstance(this).userInfoDao().findUser()?.let {
            masterUser = it
        }
        binding.back.setOnClickListener {
            // The enabled save button stands for unsaved edits. The left button quits without
            // saving. The right button runs saveInfo, which closes the screen unless the save is
            // refused while offline.
            if (binding.save.isEnabled() == true) {
                val dialog = CommonDialog(
                    this,
                    getString(R.string.key_edit_reminder),
                    true,
                    getString(R.string.key_save),
                    getString(R.string.key_quit)
                )
                dialog.setLeftInvoke { dialog.dismiss()
                    finish()
                }
                dialog.setRightInvoke { saveInfo()
                    dialog.dismiss()
                }
                dialog.show()
            } else {
                finish()
            }

        }
        binding.myInfoTv.text = getString(R.string.key_edit_info)

        if (!StringUtils.isEmpty(user.avatar)) {
            GlideUtils.loadHead(applicationContext, user.avatar, binding.userAvatar)
        } else {
            binding.userAvatar.setImageResource(R.mipmap.avater)
        }

        // Height is held in centimetres. Unit 0 shows the whole number, so 172.6 shows as "172"
        // followed by the unit label; any other unit converts with cmToInchStr.
        if(user.heightUnit == 0){
            binding.heightChoseTv.text =  ""+user.height.toInt() + StringUtils.getHeightUnit(user.heightUnit)
        }else{
            binding.heightChoseTv.text = cmToInchStr(user.height) + StringUtils.getHeightUnit(user.heightUnit)
        }
        // Gender 0 checks female and 1 checks male. Any other value leaves both unchecked with
        // default colours. The layout has a male and a female button.
        if(user.gender==0) {
            binding.femaleBtn.isChecked=true
            binding.maleBtn.setTextColor(getResources().getColor(R.color.color_c1, null))
            binding.femaleBtn.setTextColor(getResources().getColor(R.color.white, null))
        }
        if(user.gender==1) {
            binding.maleBtn.isChecked=true
            binding.maleBtn.setTextColor(getResources().getColor(R.color.white, null))
            binding.femaleBtn.setTextColor(getResources().getColor(R.color.color_c1, null))
        }
        binding.name.text = user.accountName
        // The birthday is stored as a string, turned into milliseconds by parseBirthdayFormat and
        // then formatted for display.
        binding.birthdayChoseTv.text = TimeUtils.formatSportTime1(Date(TimeUtils.parseBirthdayFormat(user.birthday)))

        binding.birthdayChoseTv.setOnClickListener {
            datePick()
        }

        binding.maleBtn.setOnClickListener {
                user.gender = 1
                binding.maleBtn.setTextColor(getResources().getColor(R.color.white, null))
                binding.femaleBtn.setTextColor(getResources().getColor(R.color.color_c1, null))
                changeBtn()
        }
        binding.femaleBtn.setOnClickListener {
                user.gender = 0
                binding.maleBtn.setTextColor(getResources().getColor(R.color.color_c1, null))
                binding.femaleBtn.setTextColor(getResources().getColor(R.color.white, null))
                changeBtn()
        }

        binding.name.setOnClickListener {
            val builder = NormalEditDialog.Builder(this)
            // The current name is shown as the hint, and input is capped at 20 characters.
            val dialog = builder.setTitle(getString(R.string.key_adjust_name))
                .setHint(binding.name.text.toString())
                .setLimitCount(20)
                .build()
            dialog?.setOnItemClickListener(object : NormalEditDialog.OnConfirmListener {

                override fun onConfirm(value: String) {

                    // Confirming an empty value leaves the name empty, and changeBtn then turns
                    // save off.
                    binding.name.text = value
                    user.accountName = value
                    changeBtn()
                    dialog.dismiss()
                }

            })

            dialog?.show()
        }
        binding.userAvatar.setOnClickListener {
            initPictureSelector()
        }
        binding.sportMode.setOnClickListener {
            // The pair's second value is always false from this screen.
            myActivityLauncher.launch(user.personType to false)
        }
        binding.save.setOnClickListener {
            saveInfo()
        }
        binding.heightChoseTv.setOnClickListener {
            // The height dialog is given the master's heightUnit, not the member's. This listener
            // only sets the label and re-checks save; it does not write user.height itself.
            val heightBottomView = HeightBottomView(user, object :
                BottomDialogFragment.OnSelectedListener {
                override fun onSelected(text: String) {
                    binding.heightChoseTv.text = text
                    changeBtn()
                }
            },masterUser.heightUnit)
            heightBottomView.show(supportFragmentManager, "height")
        }
    }

    private fun initPictureSelector() {
        PictureChooseUtils.choosePhoto(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 21 with RESULT_OK and data is handled. The network check runs before
        // the loading dialog appears, so going offline here only shows a toast.
        if (requestCode == 21 && resultCode == Activity.RESULT_OK && data != null) {
            if (!NetWorkUtils.isNetworkAvailable(applicationContext)) {
                ToastUtil.showCenterMsg(getString(R.string.key_internet_error))
                return
            }
            tuYaLoadingDialog.showLoading()
            tuYaLoadingDialog.showLoadingTip(true, getString(R.string.key_uploading))
            val pictureBean = data.getParcelableExtra<PictureBean>("picture_result") ?: return
            val path = pictureBean.path
            compressPic(path)
        }
    }

    private fun compressPic(path: String) {
        // Luban's ignoreBy(100) leaves files under 100 KB uncompressed. The filter also keeps
        // empty paths and GIFs away from compression, and the output goes to the image cache
        // directory.
        Luban.with(this)
            .load(path)
            .setTargetDir(FileUtils.getImageCacheDir(this))
            .ignoreBy(100)
            .filter { path ->
                !TextUtils.isEmpty(
                    path
                ) && !path.lowercase()
                    .endsWith(".gif")
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(index: Int, file: File?) {
                    file?.let {
                        // The preview updates as soon as compression succeeds, before any upload
                        // result.
                        GlideUtils.loadHead(this@UpdateSubMemberActivity, it.absolutePath, binding.userAvatar)
                        // upLoadAvatar suspends, so it runs in lifecycleScope, which cancels the
                        // work when the activity is destroyed.
                        lifecycleScope.launch {
                            // When isNormalMode is 1, only the local file path is stored and
                            // nothing is uploaded. Any other mode uploads to the server.
                            if(user.isNormalMode == 1){
                                user.avatar = it.absolutePath
                                changeBtn()
                                tuYaLoadingDialog.dismissLoading()
                            }else{
                                upLoadAvatar(it.absolutePath)
                            }


                        }
                    }

                }


                override fun onError(index: Int, e: Throwable?) {
                    tuYaLoadingDialog.dismissLoading()
                    ToastUtil.showCenterMsg(getString(R.string.key_uploadpicture_fail))
                }
            }).launch()
    }

    /**
     * Sends the compressed image as a multipart "file" part, using the master's id and token as
     * form fields. The default name is the master email plus Unix seconds, so millis 1700000000123
     * give "<email>-1700000000.png".
     */
    suspend fun upLoadAvatar(path: String) {

        val map = HashMap<String, String>()
        map["userId"] = "${masterUser.id}"
        map["token"] = masterUser.token
        val file = File(path)
        val requestFile =
            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        var fileName = "${masterUser.email}-${System.currentTimeMillis() / 1000}" + ".png"
        // In the upload branch, user.avatar still holds the previous value. If it is non-empty,
        // its last "/" segment is reused as the file name, so ".../abc.png" uploads as "abc.png".
        user.avatar?.let {
            if (it != "") {
                val lastWrod = user.avatar.split("/")
                fileName = lastWrod[lastWrod.size - 1]
            }
        }
        Log.d("TAG", "fileName=$fileName")
        val body = MultipartBody.Builder()
            .addFormDataPart("file", fileName, requestFile)
            .setType(MultipartBody.FORM)
            .build()
        try {
            // Only the request runs on the IO dispatcher; handling the response resumes on the
            // main thread.
            val photoData = withContext(Dispatchers.IO) {
                RetrofitUtils.service.uploadSubAvatar("avatar",map,body.parts)
            }
            if (photoData.isSuccessful) {
                //成功变更滚动头像
                Log.i("TAG", "${photoData.body()}")
                val info = photoData.body()
                // A response code of 101 means success; any other code, an HTTP failure or an
                // exception gets the network-error toast.
                if (info!!.code==101) {
                    val url: String? = info.data?.url
                    user.avatar = "" + url
                    // The "glide" counter starts from a default of 1, so the first upload stores
                    // 2.
                    val new=MMKV.defaultMMKV().getLong("glide",1)+1
                    MMKV.defaultMMKV().putLong("glide",new)
                    // The database is written here straight away, separately from saveInfo, so the
                    // new avatar is kept even if the user later quits without saving.
                    AppDataBase.getInstance(this@UpdateSubMemberActivity).userInfoDao().upDataUser(user)
                    ToastUtil.showCenterMsg(getString(R.string.key_upload_succeeded))
                    changeBtn()
                } else {
                    ToastUtil.showCenterMsg(getString(R.string.key_internet_error))
                }
            } else {
                ToastUtil.showCenterMsg(getString(R.string.key_internet_error))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            ToastUtil.showCenterMsg(getString(R.string.key_internet_error))
        }
        // Runs after success, failure and any caught exception alike.
        tuYaLoadingDialog.dismissLoading()
    }

    /**
     * Save is enabled whenever the name is not the empty string. Edits are not compared with the
     * starting values, so tapping the gender already chosen also turns save on.
     */
    fun changeBtn() {
        binding.save.isEnabled = user.accountName!=""

    }

    fun saveInfo(){
        // Offline, saving is refused only when isNormalMode is 0; any other mode goes on to
        // update.
        if(NetWorkUtils.isNetworkAvailable(applicationContext) == false){
            if(user.isNormalMode == 0){
                ToastUtil.showCenterMsg(getString(R.string.key_internet_error))
                return
            }
        }

        MemberManager.updateUser(user,this@UpdateSubMemberActivity)

        // Closes the screen right after updateUser returns; nothing here waits for a result from
        // it.
        finish()
    }

    private fun datePick(){
        val calendar: Calendar = Calendar.getInstance() //获取Calendar实例
        // Without a stored birthday, the picker opens at TimeUtils.getTargetTime().
        if(user.birthday != null){
            calendar.time = Date(TimeUtils.parseBirthdayFormat(user.birthday))
        }else{
            calendar.time = Date(TimeUtils.getTargetTime())
        }
        val dataPickerListener =
            DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
                calendar[Calendar.YEAR] = year //设置Calendar对象
                // The picker's month and Calendar.MONTH both count from 0, so the value is copied
                // across unchanged.
                calendar[Calendar.MONTH] = month //设置Calendar对象
                calendar[Calendar.DAY_OF_MONTH] = day //设置Calendar对象
                binding.birthdayChoseTv.text = TimeUtils.formatSportTime1(calendar.time)
                user.birthday = TimeUtils.getBirthdayFormat(calendar.time.time)
                changeBtn()
                val nowCalendar = Calendar.getInstance()
                // Only calendar years are compared, and month and day are ignored. A difference
                // under 10 shows the first reminder, 10 to 17 shows the second, and 18 or more
                // shows none.
                if(nowCalendar.get(Calendar.YEAR) - year<10){
                    ToastUtil.showCenterMsg(getString(R.string.key_age_reminder))
                }else if(nowCalendar.get(Calendar.YEAR) - year<18){
                    ToastUtil.showCenterMsg(getString(R.string.key_age_reminder1))
                }
            }
        // Passing the dialog itself as the listener to setButton keeps its own confirm and cancel
        // handling and changes only the button labels.
        val pickerDialog = DatePickerDialog(
            this, 3, dataPickerListener,calendar
                .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        //设置按钮显示文字：确定
        pickerDialog.setButton(
            DialogInterface.BUTTON_POSITIVE, getString(R.string.key_confirm),
            pickerDialog
        )
        //设置按钮显示文字：取消
        pickerDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, getString(R.string.key_cancel),
            pickerDialog
        )
        //设置日期选择器
        val datePicker: DatePicker = pickerDialog.datePicker
        // Future dates cannot be picked; the earliest date comes from TimeUtils.getSpecificTime().
        datePicker.maxDate = System.currentTimeMillis()
        datePicker.minDate = TimeUtils.getSpecificTime()
        pickerDialog.show()
    }

    /**
     * Does the same as the toolbar back button: ask before leaving only while save is enabled.
     */
    override fun onBackPressed() {
        if (binding.save.isEnabled()) {
            val dialog = CommonDialog(
                this,
                getString(R.string.key_edit_reminder),
                true,
                getString(R.string.key_save),
                getString(R.string.key_quit),
            )
            dialog.setLeftInvoke {
                dialog.dismiss()
                finish()
        }

            dialog.setRightInvoke {
                saveInfo()
                dialog.dismiss()
            }
            dialog.show()
    } else {
        finish()
    }
}}
