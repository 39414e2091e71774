/*
 * Lets the user edit a sub-member's profile: avatar, name, birthday, height and sport mode.
 * onCreate takes a User from the launching intent and fills the views from it. Each editor writes
 * its result back into that same object and then calls changeBtn. A new avatar is picked, then
 * compressed with Luban, then either stored as a local path or uploaded with Retrofit, depending
 * on the user's isNormalMode. A shared MMKV counter named "glide" is used as the Glide cache
 * signature, so a re-uploaded avatar at the same URL is fetched again.
 */
package com.tormenix.health.member

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.tormenix.bodyscale.ui.member.MemberManager
import com.tormenix.common.pictureselector.FileUtils
import com.tormenix.common.pictureselector.PictureBean
import com.tormenix.common.utils.PictureChooseUtils
import com.tormenix.common.utils.cmToInchStr
import com.tormenix.common.view.BottomDialogFragment
import com.tormenix.common.view.HeightBottomView
import com.tormenix.common.view.LoadingDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.RetrofitUtils
import com.tormenix.database.daoEntity.User
import com.tormenix.health.R
import com.tormenix.health.databinding.ActivityUpdateInfoBinding
import com.tormenix.module.utils.StatusBarUtils
import com.tormenix.module.utils.StringUtils
import com.tormenix.module.utils.TimeUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import pub.devrel.easypermissions.EasyPermissions
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class UpdateMemberInfoActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any listener can fire; every callback below reads it.
     */
    lateinit var binding: ActivityUpdateInfoBinding
    /**
     * The profile being edited. Listeners change it in place, and upLoadAvatar persists it through
     * the user DAO after a successful upload.
     */
    lateinit var user: User

    /**
     * Created on first use. It is shown in onActivityResult and dismissed by the compression and
     * upload callbacks.
     */
    val tuYaLoadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    /**
     * The contract receives the current personType and returns the chosen one. changeBtn runs only
     * when the value actually changed, while the label is refreshed every time: 1 shows the "on"
     * string, and any other value shows "off".
     */
    private val myActivityLauncher =registerForActivityResult(com.tormenix.member.contract.SportModeResultContract()) { result ->
        // 处理返回结果
        if (user.personType != result) {
            user.personType = result
            changeBtn()
        }
        if (result==1){
            binding.tvSportMode.text = getString(R.string.abc_capital_on)
        }else{
            binding.tvSportMode.text = getString(R.string.abc_capital_off)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setActivityAdapter(this, true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_info)
        // The launching intent must carry a User under "subUser". The cast fails if the extra is
        // missing or of another type.
        user = intent.getSerializableExtra("subUser") as User
        binding.imgBack.setOnClickListener {
            finish()
        }

        binding.myInfoTv.text = getString(R.string.update_member_info)
        if (!StringUtils.isEmpty(user.avatar)) {
            // The counter is used as the Glide signature, so that after upLoadAvatar increments
            // it, a cached image for the same URL is not reused.
            val glideTag = MMKV.defaultMMKV().getLong("glide", 0)
            Glide.with(this)
                .load(user.avatar)
                .apply(RequestOptions.centerCropTransform())
                .signature(ObjectKey(glideTag))
                .into(binding.userAvatar)
        }
        // Unit 0 shows the stored height truncated to whole units (172.6 becomes "172"). Any other
        // unit converts the value with cmToInchStr before appending the unit label.
        if (user.heightUnit == 0) {
            binding.heightChoseTv.text =
                "" + (user.height.toInt()) + StringUtils.getHeightUnit(user.heightUnit)
        } else
            binding.heightChoseTv.text =
                cmToInchStr(user.height) + StringUtils.getHeightUnit(user.heightUnit)

        binding.name.text = user.accountName
        binding.birthdayChoseTv.text =
            TimeUtils.formatSportTime1(Date(TimeUtils.parseBirthdayFormat(user.birthday)))
        binding.birthdayChoseTv.setOnClickListener {
            datePick()
        }

        binding.name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Spaces are stripped as the user types ("Ann Lee" becomes "AnnLee"), and the
                // result is stored as accountName.
                if (s != null) {
                    var aftername = s.toString()
                    if (aftername.contains(" ")) {
                        aftername = aftername.replace(" ", "");
                    }

                    // Setting the text from inside onTextChanged would fire this watcher again, so
                    // it is detached around the assignment.
                    binding.name.removeTextChangedListener(this)
                    binding.name.text = aftername
                    binding.name.addTextChangedListener(this)
                    user.accountName = aftername
                    changeBtn()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.userAvatar.setOnClickListener {
            initPictureSelector()
        }

        binding.sportMode.setOnClickListener {
            myActivityLauncher.launch(user.personType)
        }

        binding.heightChoseTv.setOnClickListener {
            val selectedListener =
                object : BottomDialogFragment.OnSelectedListener {

                    override fun onSelected(text: String) {
                        binding.heightChoseTv.text = text
                        changeBtn()
                    }

                }
            // The dialog receives the user object. This listener only updates the label and calls
            // changeBtn.
            val heightFragment = HeightBottomView(user, selectedListener)
            heightFragment.show(supportFragmentManager, "height")
        }
    }

    private fun initPictureSelector() {
        PictureChooseUtils.choosePhoto(this@UpdateMemberInfoActivity)
    }


    private fun requestPermission(
        context: Activity,
        tip: String,
        requestCode: Int,
        vararg perms: String
    ) {
        EasyPermissions.requestPermissions(
            context,
            tip,
            requestCode,
            *perms
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, it: Intent?) {
        super.onActivityResult(requestCode, resultCode, it)
        // Only request code 21 with RESULT_OK is handled. The loading dialog shown here is
        // dismissed later by compressPic or upLoadAvatar.
        if (requestCode == 21 && resultCode == Activity.RESULT_OK) {
            if (it != null) {
//                    数据回显
                tuYaLoadingDialog.showLoading()
                val bean = it.getParcelableExtra<PictureBean>("picture_result")
                bean?.let { bean->

                    val path = bean.path
                    compressPic(path)

                }
            }

        }
    }

    private fun compressPic(path: String) {
        // ignoreBy(100) leaves files smaller than 100 KB uncompressed. The filter skips empty
        // paths and GIFs, compressing only the remaining files into the image cache directory.
        Luban.with(this)
            .load(path) // 传入要压缩的图片
            .setTargetDir(FileUtils.getImageCacheDir(this))
            .ignoreBy(100) // 忽略不压缩图片的大小
            .filter {
                !(TextUtils.isEmpty(it) || it.toLowerCase().endsWith(".gif"))
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {

                }

                override fun onSuccess(file: File?) {
                    file?.let {
                        // The local compressed file is previewed at once, before any upload
                        // finishes.
                        Glide.with(this@UpdateMemberInfoActivity)
                            .load(it.absoluteFile)
                            .apply(RequestOptions.centerCropTransform())
                            .into(binding.userAvatar)
                        lifecycleScope.launch {
                            // When isNormalMode is 1, the local file path becomes the avatar and
                            // nothing is uploaded. Otherwise the upload also decides when the
                            // loading dialog closes.
                            if (user.isNormalMode==1) {
                                user.avatar = it.absolutePath
                                changeBtn()
                                tuYaLoadingDialog.dismissLoading()
                            }else
                            upLoadAvatar(it.absolutePath)
                        }
                    }

                }

                override fun onError(e: Throwable?) {
                    tuYaLoadingDialog.dismissLoading()
                    ToastUtils.showShort(getString(R.string.feedback_image_upload_failure))
                }
            }).launch()
    }

    suspend fun upLoadAvatar(path: String) {

        // The credentials come from the locally stored account returned by findUser, not from the
        // member being edited.
        val params: HashMap<String, String> = HashMap()
        val userInfo = AppDataBase.getInstance(this).userInfoDao().findUser()
        params["userId"] = userInfo.id.toString()
        params["token"] = userInfo.token

        val file = File(path)
        val requestFile: RequestBody = file.asRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        var fileName = userInfo.email + "-" + System.currentTimeMillis() / 1000 + ".png"
        // If the member already has an avatar, the last path segment is reused as the upload name,
        // so ".../img/abc.png" is sent as "abc.png".
        if(user.avatar!=null ){
            if(user.avatar!=""){
                var after = user.avatar
                val afterArray = after.split("/")
                fileName = afterArray[afterArray.size-1]
            }
        }
        Log.d("TAG", "fileName=" + fileName)
        val multipartBody = MultipartBody.Builder()
            .addFormDataPart("file", fileName, requestFile)
            .setType(MultipartBody.FORM)
            .build()
        val userApi = RetrofitUtils.getService(this)
        try {
            // The network call runs on the IO dispatcher. The result is handled back on the
            // lifecycleScope's dispatcher.
            val response =
                withContext(Dispatchers.IO) { userApi.uploadSubAvatar("avatar", params, multipartBody.parts) }
            when (response.isSuccessful) {
                true -> {
                    Log.i("TAG", response.body().toString())
                    // Only body code 101 counts as success. Any other code, a non-successful HTTP
                    // status, or a thrown exception all end with the same network-error toast.
                    when (response.body()!!.code) {
                        101 -> {
                            val url = response.body()!!.data?.url
                            user.avatar = url.toString()
                            // Bumping the counter changes the Glide signature for later loads of
                            // this avatar. The updated user is also written to the database here.
                            val glideTag = MMKV.defaultMMKV().getLong("glide", 1)
                            MMKV.defaultMMKV().putLong("glide", glideTag + 1)
                            val userInfoDao = AppDataBase.getInstance(this).userInfoDao()
                            userInfoDao.upDataUser(user)
                            ToastUtils.showShort(getString(R.string.upload_success))
                            changeBtn()
                        }
                        else -> {
                            ToastUtils.showShort(getString(R.string.network_disconneted))
                        }
                    }
                }

                false -> {
                    ToastUtils.showShort(getString(R.string.network_disconneted))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort(getString(R.string.network_disconneted))
        }
        // Reached on every outcome because the try catches all exceptions, so the loading dialog
        // closes after success and after failure alike.
        tuYaLoadingDialog.dismissLoading()
    }

    private fun saveInfo() {
        MemberManager.updateUser(user,this)
        finish()
    }

    private fun datePick() {
        // The picker starts at the stored birthday, or at TimeUtils.getTargetTime() when there is
        // none.
        val calendar = Calendar.getInstance();
        if (user.birthday!=null){
            calendar.time = Date(TimeUtils.parseBirthdayFormat(user.birthday))
        }else
        calendar.time = Date(TimeUtils.getTargetTime())
        val dialog = DatePickerDialog(this,
            DatePickerDialog.THEME_HOLO_LIGHT,
            { view, year, month, dayOfMonth ->
                calendar.set(Calendar.YEAR, year)
                // DatePickerDialog supplies a zero-based month, which matches Calendar.MONTH, so
                // it is set without adjustment.
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                binding.birthdayChoseTv.text = TimeUtils.formatSportTime1(calendar.time)
                // The birthday is saved before the age checks, so the warnings below inform the
                // user but never reject the date.
                user.birthday = TimeUtils.getBirthdayFormat(calendar.time.time)
                changeBtn()
                // This shadows the outer calendar with the current time, for comparing years.
                val calendar = Calendar.getInstance()
                // Only the calendar years are compared, and month and day are ignored. A
                // difference of 9 shows the under-ten warning, and 15 shows the under-eighteen
                // warning.
                if (calendar.get(Calendar.YEAR) - year < 10) {
                    ToastUtils.showShort(getString(R.string.less_ten_years))
                } else if (calendar.get(Calendar.YEAR) - year < 18) {
                    ToastUtils.showShort(getString(R.string.less_eighten_years))
                }
            },
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        dialog.show()
    }

    override fun onBackPressed() {
        // Closes the screen directly. Edits already made to user stay in that in-memory object and
        // are not saved here.
        finish()
    }

    fun changeBtn() {
    }
}
