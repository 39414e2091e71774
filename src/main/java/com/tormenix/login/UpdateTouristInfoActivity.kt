/*
 * Collects a tourist profile into one `User` held by the activity, then saves it locally and moves
 * on to the next screen. The name dialog, gender buttons, birthday picker, height and weight
 * sheets and sport-mode launcher each write into that shared `user` and call `enableSave`, which
 * turns on the save button only when the required fields are filled. Saving picks a method code
 * from the system country and inserts the user. It then seeds thirteen zero tape-goal rows,
 * finishes any `LoginMainActivity`, and lets the view model choose between the questionnaire and
 * the main screen. The avatar comes back through `onActivityResult` with request code 21 and is
 * compressed by Luban before its path is stored on the user.
 */
package com.tormenix.login

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.example.module_network.manager.UserManager
import com.hjq.language.MultiLanguages
import com.tormenix.common.pictureselector.FileUtils
import com.tormenix.common.pictureselector.PictureBean
import com.tormenix.common.utils.PictureChooseUtils
import com.tormenix.common.view.BottomDialogFragment
import com.tormenix.common.view.HeightBottomView
import com.tormenix.common.view.NormalEditDialog
import com.tormenix.common.view.WeightBottomView
import com.tormenix.common.viewmodel.HealthMainPrepositionViewModel
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.TapeGoalsData
import com.tormenix.database.daoEntity.User
import com.tormenix.login.contract.SportModeResultContract
import com.tormenix.login.databinding.LoginActivityUpdateInfoBinding
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.StatusBarUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.Locale
import pub.devrel.easypermissions.EasyPermissions
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class UpdateTouristInfoActivity : AppCompatActivity() {
    lateinit var binding: LoginActivityUpdateInfoBinding
    private var healthMainPrepositionViewModel: HealthMainPrepositionViewModel? = null
    /**
     * The one profile record that every listener and dialog changes; nothing reaches the database
     * until save is pressed.
     */
    val user = User()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setActivityAdapter(this,true)
        binding = DataBindingUtil.setContentView(this,R.layout.login_activity_update_info)
        healthMainPrepositionViewModel = ViewModelProvider(this).get(
            HealthMainPrepositionViewModel::class.java
        )

        binding.groupWeight.visibility = View.VISIBLE
        // Defaults for a new tourist: id and superId 0, marked master, normal mode and selected,
        // weightUnit 2. Gender -1 means "not chosen" and keeps save disabled in `enableSave` until
        // a radio button is checked.
        user.id = 0
        user.superId = 0
        user.isNormalMode = 1
        user.isMaster = 1
        user.isSelected = 1
        user.weightUnit = 2
        user.gender = -1
        binding.imgBack.setOnClickListener {
            finish()
        }
        // The default name is shown and also copied into `accountName`, so the name check in
        // `enableSave` already passes without editing.
        binding.name.text = "NOVAFIT"
        user.accountName = binding.name.text.toString()
        binding.weightChoseTv.hint = getString(R.string.key_notcompleted)
        binding.name.setOnClickListener {
            val dialog = NormalEditDialog.Builder(this)
                .setTitle(getString(R.string.key_adjust_name))
                .setLimitCount(20)
                .setHint(binding.name.text.toString())
                .build()
            // Confirming updates both the label and `user.accountName`, so the two stay in step;
            // input is limited to 20 characters by the builder.
            dialog?.setOnItemClickListener(object :NormalEditDialog.OnConfirmListener{
                override fun onConfirm(msg: String) {
                    binding.name.text = msg
                    user.accountName = msg
                    dialog.dismiss()
                    enableSave()
                }
            })
            dialog?.show()
        }
        binding.heightChoseTv.hint = getString(R.string.key_notcompleted)
        binding.sportMode.setOnClickListener {
            // Passes the current `personType` to `SportModeResultContract`; the chosen value comes
            // back in `myActivityLauncher`'s callback at the bottom.
            myActivityLauncher.launch(user.personType)
        }
        // Male maps to 1 and female to 0, and the text colours swap so the checked option is
        // white. Any other checked id leaves gender unchanged.
        binding.completeInfoSexRg.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.complete_info_male_rb) {
                user.gender = 1
                binding.completeInfoMaleRb.setTextColor(resources.getColor(com.tormenix.member.R.color.white, null))
                binding.completeInfoFemaleRb.setTextColor(resources.getColor(com.tormenix.member.R.color.color_c1, null))
                enableSave()
            } else if (checkedId == R.id.complete_info_female_rb) {
                user.gender = 0
                binding.completeInfoMaleRb.setTextColor(resources.getColor(com.tormenix.member.R.color.color_c1, null))
                binding.completeInfoFemaleRb.setTextColor(resources.getColor(com.tormenix.member.R.color.white, null))
                enableSave()
            }
        }
        binding.birthdayChoseTv.setOnClickListener {
            val instance: Calendar? = Calendar.getInstance()
            // The picker opens on the stored birthday if there is one, otherwise on
            // TimeUtils.getTargetTime().
            if (user.birthday != null) {
                instance?.time = Date(TimeUtils.parseBirthdayFormat(user.birthday))
            } else {
                instance?.time = Date(TimeUtils.getTargetTime())
            }
            // `Calendar.MONTH` is zero-based, which is what `DatePickerDialog` expects, so the
            // value is passed through without adjustment.
            var mYear = instance?.get(Calendar.YEAR)!!
            var mMonth = instance.get(Calendar.MONTH)
            var mDay = instance.get(Calendar.DAY_OF_MONTH)
            val dialog = DatePickerDialog(
                this,
                AlertDialog.THEME_HOLO_LIGHT,
                { view, year, monthOfYear, dayOfMonth ->
                    mYear = year
                    mMonth = monthOfYear
                    mDay = dayOfMonth
                    instance.set(Calendar.YEAR, mYear)
                    instance.set(Calendar.MONTH, mMonth)
                    instance.set(Calendar.DAY_OF_MONTH, mDay)
                    // The label and the stored value use two different `TimeUtils` formats: the
                    // display text comes from `formatSportTime1` and `user.birthday` from
                    // `getBirthdayFormat`.
                    binding.birthdayChoseTv.text =
                        TimeUtils.formatSportTime1(instance.time)
                    user.birthday = TimeUtils.getBirthdayFormat(instance.time.time)
                    enableSave()
                    val instance1: Calendar? = Calendar.getInstance()
                    // Age is judged by calendar year only. A birth year 9 years before the current
                    // one shows `key_age_reminder`, 15 years before shows `key_age_reminder1`, and
                    // 18 or more shows nothing. The warnings never block saving, because the
                    // birthday is already stored.
                    if (instance1?.get(Calendar.YEAR)!! - year < 10) {
                        ToastUtil.showCenterMsg(getString(R.string.key_age_reminder))
                    } else if (instance1.get(Calendar.YEAR) - year < 18) {
                        ToastUtil.showCenterMsg(getString(R.string.key_age_reminder1))
                    }
                }, mYear, mMonth, mDay)
            // Both buttons use the dialog itself as their click listener, so a positive press
            // delivers the picked date to the callback above and a negative press closes the
            // dialog without it.
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.key_confirm), dialog)
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.key_cancel), dialog)
            val mDatePicker = dialog.datePicker
            //限制最大最小日期
            mDatePicker.maxDate = System.currentTimeMillis()
            mDatePicker.minDate = TimeUtils.getSpecificTime()
            // 显示对话框
            dialog.show()

        }
        binding.heightChoseTv.setOnClickListener {
            // The sheet receives `user` directly; this listener only copies the chosen text into
            // the label and rechecks the save button.
            val heightDialog = HeightBottomView(user, object : BottomDialogFragment.OnSelectedListener {
                override fun onSelected(info: String) {
                    binding.heightChoseTv.text = info
                    enableSave()
                }
            }, -1)
            heightDialog.show(
                supportFragmentManager,
                "height"
            )
        }
        binding.save.setOnClickListener {
            // Canada, Mexico and the United States get method 5 and every other country gets 2;
            // for example, country "GB" yields 2.
            when(MultiLanguages.getSystemLanguage().country) {
                "CA", "MX", "US" -> {
                    //加拿大、墨西哥、美国
                    user.method = 5
                }
                else -> {
                    user.method = 2
                }
            }
            // The id is reset to 0 right before the insert, whatever it held before.
            user.id = 0
            user.areaCode = MultiLanguages.getSystemLanguage().country
            // The height unit is stored under "IS_CM_NOW", and the tourist flag and an empty token
            // are stored as well, so later screens can read this state without a login.
            MMKVUtils.putInt("IS_CM_NOW", user.heightUnit)
            AppDataBase.getInstance(this).userInfoDao().insertAll(user)
            MMKVUtils.putBoolean("IS_TOURIST_FIRST_ENTER", true)
            MMKVUtils.putString("login_user_id", user.id.toString())
            MMKVUtils.putString("login_user_token", "")
            // The id is read back from `findSelectedUser()` rather than taken from `user.id`, so
            // the tape goals attach to whichever row the DAO reports as selected; the new user was
            // inserted with `isSelected` 1.
            var id = AppDataBase.getInstance(this).userInfoDao().findSelectedUser().id
            // Seeds one zero-valued goal per body measure, 13 rows in all from "neck" to "whr",
            // all keyed by the selected user's id.
            AppDataBase.getInstance(this).tapeGoalsDao().insert(TapeGoalsData(id, null, null, "neck", 0F, 0,0,0,0))
            AppDataBase.getInstance(this).tapeGoalsDao().insert(TapeGoalsData(id, null, null, "shoulder", 0F,0,0,0,0))
            AppDataBase.getInstance(this).tapeGoalsDao().insert(TapeGoalsData(id, null, null, "chest", 0F,0,0,0,0))
            AppDataBase.getInstance(this).tapeGoalsDao().insert(TapeGoalsData(id, null, null, "waist", 0F,0,0,0,0))
            AppDataBase.getInstance(this).tapeGoalsDao().insert(TapeGoalsData(id, null, null, "abdomen", 0F,0,0,0,0))
            AppDataBase.getInstance(this).tapeGoalsDao().insert(TapeGoalsData(id, null, null, "hip", 0F,0,0,0,0))
            AppDataBase.getInstance(this).tapeGoalsDao().insert(TapeGoalsData(id, null, null, "left_arm", 0F,0,0,0,0))
            AppDataBase.getInstance(this).tapeGoalsDao().insert(TapeGoalsData(id, null, null, "right_arm", 0F,0,0,0,0))
            AppDataBase.getInstance(this).tapeGoalsDao().insert(TapeGoalsData(id, null, null, "left_thigh", 0F,0,0,0,0))
            AppDataBase.getInstance(this).tapeGoalsDao().insert(TapeGoalsData(id, null, null, "right_thigh", 0F,0,0,0,0))
            AppDataBase.getInstance(this).tapeGoalsDao().insert(TapeGoalsData(id, null, null, "left_calf", 0F,0,0,0,0))
            AppDataBase.getInstance(this).tapeGoalsDao().insert(TapeGoalsData(id, null, null, "right_calf", 0F,0,0,0,0))
            AppDataBase.getInstance(this).tapeGoalsDao().insert(TapeGoalsData(id, null, null, "whr", 0F,0,0,0,0))
            // Closes any `LoginMainActivity` still on the stack, so the login screen is gone once
            // the flow continues.
            val activityList: MutableList<Activity?> = ActivityUtils.getActivityList()
            for (mActivity in activityList) {
                if (mActivity is LoginMainActivity) {
                    mActivity.finish()
                }
            }
            val locale = resources.configuration.locale
            UserManager.selectedAccount(this)
            //进入问卷页或主页
            healthMainPrepositionViewModel?.questionnaireSelect({
                //触发问卷
                var questionnaireActivity = ARouter.getInstance().build("/app/QuestionnaireActivity")
                questionnaireActivity.navigation(this@UpdateTouristInfoActivity, object :
                    NavigationCallback {
                    override fun onFound(postcard: Postcard?) {

                    }

                    override fun onLost(postcard: Postcard?) {

                    }

                    // This activity finishes only when navigation arrives; if the route is lost or
                    // interrupted, it stays open.
                    override fun onArrival(postcard: Postcard?) {
                        finish()
                    }

                    override fun onInterrupt(postcard: Postcard?) {

                    }

                })
            }, {
                // The main screen is opened with `isLogin` set to 1.
                val mainActivity = ARouter.getInstance().build("/main/mainActivity").withInt("isLogin", 1)
                mainActivity.navigation(this@UpdateTouristInfoActivity, object : NavigationCallback {
                    override fun onFound(postcard: Postcard?) {
                    }

                    override fun onLost(postcard: Postcard?) {
                    }

                    override fun onArrival(postcard: Postcard?) {
                        finish()
                    }

                    override fun onInterrupt(postcard: Postcard?) {
                    }
                })
            })

        }
        binding.userAvatar.setOnClickListener {
            initPictureSelector()
        }

        binding.weightChoseTv.setOnClickListener {
            // Like the height sheet, the weight sheet gets `user` itself, and this listener only
            // refreshes the label and the save state.
            val weightDialog = WeightBottomView(user, object : BottomDialogFragment.OnSelectedListener {
                override fun onSelected(info: String) {
                    binding.weightChoseTv.text = info
                    enableSave()
                }
            })
            weightDialog.show(
                supportFragmentManager,
                "height"
            )
        }
    }

    /**
     * Enables save only when the birthday, height, weight and name labels are all non-empty and
     * gender is not -1; the avatar and sport mode are not required. For example, choosing a gender
     * with no birthday picked still leaves save disabled.
     */
    fun enableSave() {
        val BirthdayMsg: String = binding.birthdayChoseTv.text.toString()
        val HeightMsg: String = binding.heightChoseTv.text.toString()
        val WeightMsg: String = binding.weightChoseTv.text.toString()
        val NameMsg: String = binding.name.text.toString()
        binding.save.isEnabled = (BirthdayMsg != "")
                && (HeightMsg !="") && user.gender != -1 &&  NameMsg !="" && WeightMsg !="" && true
    }
    /**
     * Opens the photo chooser; the chosen picture returns in `onActivityResult` with request code
     * 21.
     */
    private fun initPictureSelector() {
        PictureChooseUtils.choosePhoto(this)
    }
    private fun requestPermission(
        context: Activity,
        tip: String,
        requestCode: Int,
        perms: Array<String>
    ) {
        EasyPermissions.requestPermissions(context, tip, requestCode, *perms)
    }
    /**
     * Only request code 21 with `RESULT_OK`, a `PictureBean` and a non-null path goes on to
     * compression; every other result is ignored without any message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 21 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                var picture: PictureBean? = data?.getParcelableExtra("picture_result")
                if (picture != null) {
                    picture.path?.let { pic ->
                        compressPic(pic)
                    }
                }
            }
        }
    }

    /**
     * Luban writes its output to the image cache dir. Files under 100 KB (`ignoreBy` is in KB) are
     * not compressed, and only paths that are non-empty and not ".gif" pass the filter for
     * compression.
     */
    private fun compressPic(picture: String) {
        Luban.with(this)
            .load(picture)
            .setTargetDir(
                FileUtils.getImageCacheDir(
                    this
                )
            )
            .ignoreBy(100)
            .filter {
                !(TextUtils.isEmpty(it) || it.lowercase(Locale.getDefault())
                    .endsWith(
                        ".gif"
                    ))
            }.setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                // A null file changes nothing. Otherwise the image is shown as a circle and its
                // absolute path is stored as `user.avatar`, so the saved record points at the
                // cached file.
                override fun onSuccess(index: Int, file: File?) {
                    if (file != null) {
                        GlideUtils.loadCircleFromFile(
                            this@UpdateTouristInfoActivity,
                            file.absoluteFile,
                            binding.userAvatar
                        )
                        user.avatar = file.absolutePath
                    }
                }

                // On failure a toast is shown and `user.avatar` keeps its previous value.
                override fun onError(index: Int, e: Throwable?) {
                    ToastUtil.showCenterMsg(getString(R.string.key_uploadpicture_fail))
                }
            })
            .launch()
    }


    /**
     * Registered as a property initializer, so it is set up during construction, before the
     * activity starts, as `registerForActivityResult` requires. Whatever the contract returns,
     * null included, overwrites `personType`.
     */
    private val myActivityLauncher: ActivityResultLauncher<Int?> =
        registerForActivityResult(SportModeResultContract(), ActivityResultCallback { result ->
            // 保存运动模式选择结果
            user.personType = result
        })
}
