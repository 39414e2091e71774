/*
 * Collects a new member's name, gender, birthday, height, sport mode and optional avatar, then
 * saves the member under the locally stored main user. Each input handler writes straight into
 * memberUser and calls changeBtn, which turns on the save button only once height, gender,
 * birthday and name are filled. On save, master.isNormalMode decides the path: when it is 1 the
 * member goes straight into the local database, otherwise a JSON body is posted to the server and
 * the returned user is stored. Both paths post true on the ADD_NEW_MEMBER_SUCCESS bus and finish.
 * A picked photo is compressed first, then either kept as a local path or uploaded so its URL can
 * join the server request.
 */
package com.tormenix.health.member

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.tormenix.common.pictureselector.FileUtils
import com.tormenix.common.pictureselector.PictureBean
import com.tormenix.common.utils.PictureChooseUtils
import com.tormenix.common.view.BottomDialogFragment
import com.tormenix.common.view.HeightBottomView
import com.tormenix.common.view.LoadingDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.RetrofitUtils
import com.tormenix.database.daoEntity.User
import com.tormenix.health.R
import com.tormenix.bodyscale.databinding.ActivityUpdateInfoBodyScaleBinding
import com.tormenix.member.contract.SportModeResultContract
import com.tormenix.module.utils.Bus
import com.tormenix.module.utils.StatusBarUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import pub.devrel.easypermissions.EasyPermissions
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class AddMemberActivity : AppCompatActivity() {
    lateinit var binding: ActivityUpdateInfoBodyScaleBinding
    var memberUser = User()
    /**
     * Holds the server URL of the uploaded avatar; it stays null unless an upload returned code
     * 101, and while null no avatar key is sent.
     */
    var avatarUrl: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setActivityAdapter(this, true)
        // -1 means no gender chosen yet, so changeBtn keeps save disabled until the male (1) or
        // female (0) button is clicked.
        memberUser.gender =-1
        // The local id is the current time in whole seconds, for example 1,700,000,123,456 ms
        // becomes 1,700,000,123.
        memberUser.id = System.currentTimeMillis() / 1000


        // master must be loaded before any handler runs, because the height dialog, save and
        // avatar upload all read its units, mode, id and token.
        master = AppDataBase.getInstance(this).userInfoDao().findUser()
        Log.d("TAG", "master_Id=" + master!!.id)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_info_body_scale)
        binding.myInfoTv.text = getString(R.string.addMembers)
        // Runs before the name watcher is attached, so filling the name field here does not
        // trigger the watcher.
        needInVisable()
        binding.sportMode.setOnClickListener {
            // The picker result comes back through myActivityLauncher, which writes it into
            // memberUser.personType.
            myActivityLauncher.launch(memberUser.personType to false)

        }
        binding.back.setOnClickListener {
            finish()
        }

        binding.userAvatar.setOnClickListener {
            initPictureSelector()

        }

        binding.name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    var name = s.toString()
                    if (s.contains(" ")) {
                        name = name.replace(" ", "")
                    }
                    // The watcher is detached while the stripped text is written back, so that
                    // setText does not call onTextChanged again and recurse. For example, typing
                    // "Ann B" becomes "AnnB", and the cursor is moved to the end.
                    binding.name.removeTextChangedListener(this)
                    binding.name.setText(name)
                    binding.name.setSelection(name.length)
                    binding.name.addTextChangedListener(this)
                    memberUser.accountName = name
                    changeBtn()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.maleBtn.setOnClickListener {
            memberUser.gender = 1
            // Disabling the chosen button serves as its selected state, and the other button is
            // enabled again so the choice can be switched.
            binding.maleBtn.isEnabled = false
            binding.femaleBtn.isEnabled = true
            changeBtn()
        }
        binding.femaleBtn.setOnClickListener {
            memberUser.gender = 0
            binding.maleBtn.isEnabled = true
            binding.femaleBtn.isEnabled = false
            changeBtn()

        }
        binding.birthdayChoseTv.setOnClickListener {
            datePick()

        }
        binding.heightChoseTv.setOnClickListener {

            // The dialog receives memberUser and the master's height unit. This callback only sets
            // the label text, yet changeBtn needs memberUser.height to be non-zero.
            val heightBottomView = HeightBottomView(memberUser,
                object : BottomDialogFragment.OnSelectedListener {
                    override fun onSelected(text: String) {
                        binding.heightChoseTv.text = text
                        changeBtn()

                    }

                }, master.heightUnit)
            heightBottomView.show(supportFragmentManager, "height")

        }
        binding.save.setOnClickListener {
            // Save rejects a null or empty name even if the button is enabled, and shows an input
            // error instead.
            if (memberUser.accountName == null || memberUser.accountName == "") {
                ToastUtil.showMsg(getString(R.string.custom_input_error_tips));
                return@setOnClickListener
            } else {
                // A new member inherits the master's weight unit and method in both save paths.
                memberUser.weightUnit = master!!.weightUnit
                memberUser.method = master!!.method
                // In normal mode the member is only stored locally; otherwise it is created on the server
                if (master!!.isNormalMode == 1) {
                    memberUser.isNormalMode = 1
                    // superId links the local-only member to the master's account.
                    memberUser.superId = master!!.id
                    AppDataBase.getInstance(this).userInfoDao().insertAll(memberUser)
                    Bus.get<Boolean>("ADD_NEW_MEMBER_SUCCESS").post(true)
                    finish()
                } else {
                    // The request runs in lifecycleScope, so it is tied to this activity, and only
                    // the service call itself is moved to the IO dispatcher.
                    lifecycleScope.launch {
                        tuYaLoadingDialog.showLoading()
                        // The master's userId and token go in the query map, while the member's
                        // fields go in the JSON body.
                        val queryMap = HashMap<String, String>()
                        queryMap.put("userId", master!!.id.toString())
                        queryMap.put("token", master!!.token)
                        val map = HashMap<String, Any?>()
                        map["accountName"] = memberUser.accountName
                        map["birthday"] = memberUser.birthday
                        map["height"] = memberUser.height
                        map["heightUnit"] = memberUser.heightUnit
                        map["personType"] = memberUser.personType
                        map["gender"] = memberUser.gender
                        map["weightUnit"] = master!!.weightUnit
                        map["supplyerId"] = "1"
                        map["personType"] = memberUser.personType
                        map["method"] = master!!.method
                        if (avatarUrl != null)
                            // The avatar key is added only after a successful upload, so the
                            // server creates the member without an avatar otherwise.
                            map["avatar"] = avatarUrl!!
                        val mtype = "application/json;charset=UTF-8".toMediaTypeOrNull()
                        val body: String = Gson().toJson(map)
                        val requestBody = RequestBody.create(mtype, body)
                        val service = RetrofitUtils.getService(this@AddMemberActivity)
                        try {
                            val data = withContext(Dispatchers.IO) {
                                service.addMember(queryMap, requestBody)
                            }
                            // Only code 101 counts as success. Any other code leaves the screen
                            // open with an error message, and the loading dialog is closed below
                            // in every case.
                            if (data.code == 101) {
                                ToastUtil.showMsg(getString(R.string.saveSuccess))
                                val dbUser = data.data
                                // The user returned by the server does not carry the local link,
                                // so superId is set here before the insert.
                                dbUser.superId = master!!.id
                                AppDataBase.getInstance(this@AddMemberActivity).userInfoDao()
                                    .insertAll(dbUser)
                                Bus.get<Boolean>("ADD_NEW_MEMBER_SUCCESS").post(true)
                                finish()
                            } else {
                                ToastUtil.showMsg(getString(R.string.key_add_failed))
                            }
                        } catch (e: Exception) {
                            ToastUtil.showMsg(getString(R.string.network_disconneted))
                            e.printStackTrace()
                        }
                        tuYaLoadingDialog.dismissLoading()
                    }

                }

            }

        }

    }

    /**
     * The chosen picture comes back through onActivityResult with request code 21.
     */
    private fun initPictureSelector() {
        PictureChooseUtils.choosePhoto(this)

    }

    private fun requestPermission(
        context: Activity,
        tipInfo: String,
        requestCode: Int, vararg perms: String
    ) {
        // The spread operator passes each permission in the vararg as a separate argument.
        EasyPermissions.requestPermissions(
            context,
            tipInfo,
            requestCode,
            *perms
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 21 is handled. A null intent or a missing picture_result extra is
        // ignored.
        if (requestCode == 21) {
            data?.let {
                val imageItem = it.getParcelableExtra<PictureBean>("picture_result")
                if (imageItem != null) {
                    compressPic(imageItem.path)
                }
            }
        }
    }

    /**
     * Lazy creation builds the dialog on first use, after the activity exists.
     */
    private val tuYaLoadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }
    private fun compressPic(path: String) {
        // Luban writes compressed output to the image cache directory and leaves files under 100
        // KB uncompressed. The filter skips compression for empty paths and for .gif files.
        Luban.with(this).load(path).setTargetDir(FileUtils.getImageCacheDir(this))
            .ignoreBy(100).filter(object : CompressionPredicate {
                override fun apply(path: String): Boolean {
                    return !TextUtils.isEmpty(path) && !path.lowercase(Locale.getDefault())
                        .endsWith(".gif")
                }
            }).setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                // The preview is shown at once. The suspend upload runs in lifecycleScope; in
                // normal mode only the local path is kept as the avatar.
                override fun onSuccess(index: Int, file: File?) {
                    if (file != null) {
                        Glide.with(this@AddMemberActivity).load(file.absoluteFile)
                            .apply(RequestOptions.centerCropTransform()).into(binding.userAvatar)
                        lifecycleScope.launch {
                            if (master!!.isNormalMode == 1) {
                                memberUser.avatar = file.absolutePath
                            } else {
                                upLoadAvatar(file.absolutePath)
                            }
                        }
                    }
                }

                // On a compression failure the avatar is neither stored nor uploaded, and a
                // failure message is shown.
                override fun onError(index: Int, e: Throwable?) {
                    tuYaLoadingDialog.dismissLoading()
                    ToastUtil.showMsg(getString(R.string.feedback_image_upload_failure))
                }
            }).launch()
    }

    /**
     * All four checks must pass. For example, height 170, gender 0 and a birthday set with an
     * empty name leave save disabled. Every input handler calls this after each change.
     */
    internal fun changeBtn() {
        binding.save.isEnabled = !(memberUser.height == 0f) && !(memberUser.gender == -1) &&
                memberUser.birthday != "" && memberUser.birthday != null && memberUser.accountName != ""
    }

    /**
     * The picker opens on TimeUtils.getTargetTime. The chosen date fills the label in one format
     * and memberUser.birthday in another.
     */
    private fun datePick() {
        val calendar = Calendar.getInstance()
        calendar.time = Date(TimeUtils.getTargetTime())
        var mYear = calendar[Calendar.YEAR]
        var mMonth = calendar[Calendar.MONTH]
        var mDay = calendar[Calendar.DAY_OF_MONTH]
        val datePicker = DatePickerDialog(
            this,
            AlertDialog.THEME_HOLO_LIGHT,
            OnDateSetListener { view, year, month, day ->
                mYear = year
                mMonth = month
                mDay = day
                calendar[Calendar.YEAR] = mYear
                calendar[Calendar.MONTH] = mMonth
                calendar[Calendar.DAY_OF_MONTH] = mDay
                binding.birthdayChoseTv.text = TimeUtils.formatSportTime1(calendar.time)
                memberUser.birthday = TimeUtils.getBirthdayFormat(calendar.time.time)
                changeBtn()
                val nowYear = Calendar.getInstance()
                // The age warnings compare calendar years only and do not block saving. A year gap
                // of 9 shows less_ten_years, a gap of 15 falls in 10..17 and shows
                // less_eighten_years, and a gap of 18 or more shows nothing.
                if (nowYear[Calendar.YEAR] - year < 10) {
                    ToastUtil.showMsg(getString(R.string.less_ten_years))
                } else if (nowYear[Calendar.YEAR] - year in 10..17) {
                    ToastUtil.showMsg(getString(R.string.less_eighten_years))
                }
            }, mYear, mMonth, mDay
        )
        datePicker.show()
    }

    /**
     * The launcher is registered in a field initializer, so registration happens before the
     * activity starts, which registerForActivityResult requires.
     */
    private val myActivityLauncher = registerForActivityResult(
        SportModeResultContract()
    ) { result ->
        memberUser.personType = result
    }

    @SuppressLint("CheckResult")
    suspend fun upLoadAvatar(path: String) {
        val queryMap = HashMap<String, String>()
        queryMap.put("userId", master!!.id.toString())
        queryMap.put("token", master!!.token)

        val file = File(path)
        val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        // The server file name joins the master's email with the time in seconds, for example
        // "<email>-1700000000.png".
        val serverPath = master!!.email + "-" + System.currentTimeMillis() / 1000 + ".png"
        val multipartBody =
            MultipartBody.Builder().addFormDataPart("file", serverPath, requestBody)
                .setType(MultipartBody.FORM).build()
        val service = RetrofitUtils.getService(this)
        try {
            val value = withContext(Dispatchers.IO) {
                service.uploadSubAvatar("avatar", queryMap, multipartBody.parts)
            }
            // A failed upload shows a message and does not set avatarUrl, so the member is
            // created without the new avatar.
            if (value.isSuccessful) {
                val data = value.body()
                if (data!!.code == 101) {
                    avatarUrl = data.data?.url?.toString()
                    changeBtn()
                }
            }
            if (avatarUrl == null) {
                ToastUtil.showMsg(getString(R.string.feedback_image_upload_failure))
            }
        } catch (e: Exception) {
            ToastUtil.showMsg(getString(R.string.feedback_image_upload_failure))
            e.printStackTrace()
        }


    }

    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var master: User

    /**
     * Resets the height label to the "choose" text and copies memberUser.accountName into the name
     * field.
     */
    private fun needInVisable() {

        binding.heightChoseTv.text = getString(R.string.choose)

        binding.name.setText(memberUser.accountName)
    }
}
