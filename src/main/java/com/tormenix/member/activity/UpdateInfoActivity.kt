/*
 * Lets the user edit a stored profile: avatar, name, birthday, height, weight, gender, sport mode
 * and daily exercise. Every edit is written into the in-memory `user` loaded in `init` and then
 * goes through `changeBtn`, which sets `hasChange` and enables the save button through the view
 * model. The save button, the back key and the title's click all open `exitDialog` once something
 * has changed, and its save action calls `saveInfo`. When `isNormalMode` is 1, `saveInfo` writes
 * only to the local database. Otherwise it posts the fields to the server and updates the
 * database, the MMKV unit flag and the event buses only on a 101 reply. A new avatar comes either
 * from `SettingAvatarActivity` (request 151) or from a picked photo (request 21), which is
 * compressed with Luban and then uploaded unless the user is in mode 1.
 */
package com.tormenix.member.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.common.base.BasePermission2Activity
import com.tormenix.common.base.EventType
import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.functions.isBindingTft
import com.tormenix.common.functions.userRedDotIsShow
import com.tormenix.common.manager.UserSettingType
import com.tormenix.common.pictureselector.FileUtils
import com.tormenix.common.pictureselector.PictureBean
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.common.ui.dialog.SelectHeightDialog
import com.tormenix.common.utils.DailyExerciseUtils
import com.tormenix.common.utils.PictureChooseUtils
import com.tormenix.common.utils.getFt
import com.tormenix.common.utils.getInch
import com.tormenix.common.utils.getNormalRealWeight
import com.tormenix.common.utils.getWeightUnit
import com.tormenix.common.view.BottomDialogFragment
import com.tormenix.common.view.CommonDialog
import com.tormenix.common.view.NormalEditDialog
import com.tormenix.common.view.WeightBottomView
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.daoEntity.User
import com.tormenix.member.BR
import com.tormenix.member.R
import com.tormenix.member.constant.MemberAvatarManager
import com.tormenix.member.contract.SportModeResultContract
import com.tormenix.member.databinding.ActivityUpdateInfoBinding
import com.tormenix.member.viewModel.UpdateInfoViewModel
import com.tormenix.module.event.AgeChangeEvent
import com.tormenix.module.utils.AppLanguageUtils
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.StringUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.utils.getLanguage
import com.tormenix.module.view.LoadingDialog
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.manager.CalculateManager
import com.tencent.mmkv.MMKV
import java.io.File
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import org.greenrobot.eventbus.EventBus
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class UpdateInfoActivity : BasePermission2Activity<ActivityUpdateInfoBinding, UpdateInfoViewModel>() {
    /**
     * Only `changeBtn` sets this, and nothing here resets it. It lets the save button act and
     * makes back or title clicks ask before leaving.
     */
    private var hasChange = false
    /**
     * Becomes true whenever request 151 returns data. After a successful server save it lets
     * `avatarIndex` be uploaded through `MemberAvatarManager`.
     */
    private var hasChangeAvatar = false
    /**
     * Application-scoped; it is obtained only when the application is a `ViewModelStoreOwner`.
     * Otherwise it stays null, and the `?.refreshUser` calls do nothing.
     */
    private var healthAppViewModel: HealthAppViewModel? = null
    /**
     * The row loaded in `init`. Every editor mutates this same object in place, and `saveInfo`
     * sends or stores it; while it is null, most handlers skip their work through `?.`.
     */
    private var user : User? = null
    private val loadingDialog by lazy { LoadingDialog(this) }
    /**
     * Compares the returned value with the stored `personType` and marks a change only when they
     * differ. With no user loaded, the null test short-circuits, so `changeBtn` still runs while
     * the assignment does nothing.
     */
    private val myActivityLauncher = registerForActivityResult(SportModeResultContract()) { pair ->
        if (this.user == null || this.user!!.personType != pair) {
            this.user?.personType = pair
            changeBtn()
        }
    }

    /**
     * Read from the "params" extra, falling back to -1; only values 1 and 3 let the avatar red dot
     * show.
     */
    private var pageType = -1
    /**
     * Filled from the "tft_avatar_index" extra of request 151, defaulting to -1 when that extra is
     * absent.
     */
    private var avatarIndex =-1
    /**
     * Kept in step with `user.dailyExercise` and passed as "params" to the daily exercise page, so
     * that page opens on the current choice.
     */
    private var userDailyExercise = -1

    /**
     * Tells the dialog's left action whether to close the page. It is true when the dialog was
     * opened by back or the title, and false when opened by the save button, so backing out of a
     * save keeps the page open.
     */
    private var isBack = true

    /**
     * Built on its first `show`, so its texts follow the language configuration applied at that
     * moment; later shows reuse the same instance.
     */
    private val exitDialog: CommonDialog by lazy {
        AppLanguageUtils.setConfiguration()
        val dialog = CommonDialog(
                this,
                getString(R.string.key_popup_reminder), true, getString(R.string.key_confirm), getString(R.string.key_cancel))
        // Dismisses the dialog without saving; the page finishes only when `isBack` is set.
        dialog.setLeftInvoke {
            if (user != null) {
                AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(user!!.id, UserSettingType.TFT_SCALE_HEADER.type)
            }
            dialog.dismiss()
            if(isBack) finish()
        }
        dialog.setRightInvoke {
            // Mode 0 saves through the server, so it needs a network and a non-empty name, and an
            // empty name keeps the dialog open. Any other mode, or a null user, saves straight
            // away.
            if (user != null && user!!.isNormalMode==0){
                if (NetWorkUtils.isNetworkAvailable(applicationContext)){
                    if ((binding.name.text.toString()) == ""){ //verify isEmpty
                        ToastUtil.showCenterMsg(getString(R.string.key_nickname_empty))
                    }else{
                        saveInfo() //save
                        dialog.dismiss()
                    }
                }else{
                    dialog.dismiss()
                    ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                }
            }else{
                saveInfo() //save
                dialog.dismiss()
            }
        }
        dialog
    }


    /**
     * `config` supplies the title bar and `state` exposes the view model that drives the save
     * button. Setting the lifecycle owner lets the bound LiveData update the views.
     */
    override fun getBinding(inflater: LayoutInflater?): ActivityUpdateInfoBinding {
        val binding = ActivityUpdateInfoBinding.inflate(inflater!!)
        binding.setVariable(BR.config, UpdateInfoConfig())
        binding.setVariable(BR.state, mViewModel)
        binding.lifecycleOwner = this
        return binding
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }

    override fun initViewModel() {
        super.initViewModel()
        // Uses the application as the store owner, so every screen asking the same way shares one
        // `HealthAppViewModel`.
        if (application is ViewModelStoreOwner) {
            healthAppViewModel = ViewModelProvider(application as ViewModelStoreOwner).get(
                    HealthAppViewModel::class.java)
        }
    }

    override fun setTransparent() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this,true)
    }

    /**
     * Prefills every row from the stored user, then installs the click handlers. The gender
     * listener is attached only after the radio group is checked, so prefilling never counts as an
     * edit.
     */
    override fun init() {
        pageType = intent.extras?.getInt("params", -1) ?: -1
        // When no user is stored, nothing is prefilled and every editor guarded by `user?.let`
        // does nothing.
        user = AppDataBase.getInstance(this).userInfoDao().findUserThatMayNull() //user
        user?.let {
            GlideUtils.loadHead(it.avatar,binding.userAvatar,it.gender) //head
            binding.name.setText(it.accountName) //name

            if (it.birthday == null) { //birthday
                binding.birthdayChoseTv.text = getString(R.string.key_notcompleted)
            } else {
                // The stored birthday string is turned into epoch millis by
                // `TimeUtils.parseBirthdayFormat` and shown through `formatSportTime1`.
                binding.birthdayChoseTv.text = TimeUtils.formatSportTime1(it.birthday?.let { it1 ->
                    Date(TimeUtils.parseBirthdayFormat(it1))
                })
            }

            // The dot shows only for a non-tourist whose red-dot flag is on, and only when
            // `pageType` is 1 or 3.
            binding.avatarDot.visibility =  if(user!!.isTourists() || !userRedDotIsShow(it.id.toString())) View.GONE else if(pageType == 1 || pageType == 3) View.VISIBLE else View.GONE


            //height
            if (it.height == 0f) {//没有数值输入
                // A height of 0 counts as not filled in.
                binding.heightChoseTv.text = getString(R.string.key_notcompleted)
            } else if (user?.heightUnit == 0) {//cm
                // Heights in unit 0 are rounded half up to one decimal, so a stored 175.25 shows
                // as "175.3" followed by the unit text. Other units are split into separate foot
                // and inch strings.
                binding.heightChoseTv.text = "${BigDecimal(it.height.toString()).setScale(1, BigDecimal.ROUND_HALF_UP)}${StringUtils.getHeightUnit(user!!.heightUnit)}"
            } else {
                val heightFt = getFt(it.height)
                val heightIn = getInch(it.height)
                binding.heightChoseTv.text = "$heightFt$heightIn" //ft
            }

            //weight
            if (it.weight == 0f) {
                // A weight of 0 counts as not filled in; units 0 and 1 are shown with one decimal,
                // and any other unit shows the converted value as it is.
                binding.weightChoseTv.text = getString(R.string.key_notcompleted)
            } else if (it.weightUnit == 0 || it.weightUnit == 1)
                binding.weightChoseTv.text = "${StringUtils.getValueStrDto(getNormalRealWeight(it.weightUnit, it.weight),1)}${getWeightUnit(it.weightUnit)}"
            else
                binding.weightChoseTv.text = "${getNormalRealWeight(it.weightUnit, it.weight)}${getWeightUnit(it.weightUnit)}"

            //sport_mode
            if (it.personType == 1) {
                binding.tvSportMode.text = getString(R.string.key_open)
            } else {
                binding.tvSportMode.text = getString(R.string.key_close)
            }
            //daily
            userDailyExercise = user!!.dailyExercise
            // `getWeekLoadByUser` turns the stored level into its label.
            binding.dailyExerciseChoseTv.text =
                DailyExerciseUtils.getWeekLoadByUser(userDailyExercise)
            //sex
            binding.measureUserEditInfoSexRg.check(
                if(it.gender == 1) R.id.measure_user_edit_info_male_rb
                else R.id.measure_user_edit_info_female_rb
            )

            // Called directly because the checked-change listener is not attached yet; this sets
            // the default avatar and the bold gender label for the stored gender.
            setUserDefaultAvatar(it.gender)

        }

        binding.updateInfoBirthdayCl.setOnClickListener {
            AppLanguageUtils.setConfiguration()
            datePick()
        }

        binding.tvSave.setOnClickListener {
            AppLanguageUtils.setConfiguration()
            // Clicks do nothing until `changeBtn` has run.
            if(!hasChange) return@setOnClickListener //不可点击
            // Offline saving is refused only for a mode 0 user, since that path needs the server.
            if (!NetWorkUtils.isNetworkAvailable(this.applicationContext) && user != null && user!!.isNormalMode == 0){
                ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                return@setOnClickListener
            }
            if ((binding.name.text.toString()) == ""){ //verify isEmpty
                ToastUtil.showCenterMsg(getString(R.string.key_nickname_empty))
                return@setOnClickListener
            }
            // The dialog opened from here must not close the page when dismissed without saving.
            isBack = false
            exitDialog.show()
        }


        binding.userAvatar.setOnClickListener {
            if (pageType == 1|| pageType == 3) {
                binding.avatarDot.visibility
            }
            // Opening the avatar editor hides the red dot for the rest of this page's life.
            binding.avatarDot.visibility = View.GONE
            avatarSetting()
        }
        binding.sportMode.setOnClickListener {
            // Sends the current sport mode, or 0 with no user; the reply arrives in the
            // `myActivityLauncher` callback.
            myActivityLauncher.launch((user?.personType ?: 0) to false)
        }
        binding.rlName.setOnClickListener {
            AppLanguageUtils.setConfiguration()
            // Shows the current name as the hint and limits input to 20 characters. On confirm,
            // the value goes both to the label and to `user.accountName`.
            val dialog = NormalEditDialog.Builder(this)
                .setTitle(getString(R.string.key_adjust_name))
                .setHint(user?.accountName ?: "")
                .setLimitCount(20).build()
            dialog.setOnItemClickListener(object  : NormalEditDialog.OnConfirmListener{
                @SuppressLint("SetTextI18n")
                override fun onConfirm(value: String) {
                    binding.name.setText(value)
                    binding.name.setTextColor(getColor(R.color.color_333333))
                    user?.accountName = value
                    changeBtn()//check edit success or not ?
                    dialog.dismiss()
                }
            })
            dialog.show()

        }

        //height
        binding.updateInfoHeightCl.setOnClickListener {
            AppLanguageUtils.setConfiguration()
            user?.let {
                // `lan` is false when the app language is "ja" or the area code is JP in any
                // letter case, and true otherwise; it is passed on to `SelectHeightDialog` as its
                // last argument.
                val lan = if(getLanguage() == "ja") false else it.areaCode?.uppercase(Locale.ROOT) != "JP" //null area code is treated as non-JP
                // The dialog returns the height in the chosen unit together with its display text,
                // and both are written into the user before the change is flagged.
                val dialog = SelectHeightDialog({ height, unit, rounderStr ->
                    it.height = height
                    it.heightUnit = unit
                    binding.heightChoseTv.text = rounderStr
                    binding.heightChoseTv.setTextColor(getColor(R.color.color_333333))
                    changeBtn()//check edit success or not ?
                }, it.height, it.heightUnit, -1, lan)
                dialog.showDialog(supportFragmentManager)
            }
        }
        //weight
        binding.updateInfoWeightCl.setOnClickListener {
            AppLanguageUtils.setConfiguration()
            user?.let {
                // The view gets the user object itself. This listener only updates the label and
                // flags a change; no weight value is assigned on this side.
                val weightBottomView = WeightBottomView(it, object : BottomDialogFragment.OnSelectedListener {
                    @SuppressLint("SetTextI18n")
                    override fun onSelected(text: String) {
                        binding.weightChoseTv.setText(text)
                        binding.weightChoseTv.setTextColor(getColor(R.color.color_333333))
                        changeBtn()//check edit success or not ?
                    }
                })
                weightBottomView.show(supportFragmentManager, "height")
            }
        }

        //sex
        binding.measureUserEditInfoSexRg.setOnCheckedChangeListener { _, checkedId ->
            if(checkedId == R.id.measure_user_edit_info_male_rb) {
                user?.gender = 1
                setUserDefaultAvatar(1)
                changeBtn() //check edit success or not ?
            }else if(checkedId == R.id.measure_user_edit_info_female_rb) {
                user?.gender = 0
                setUserDefaultAvatar(0)
                changeBtn() //check edit success or not ?
            }
        }
        //daily
        ClickUtils.applySingleDebouncing(binding.dailyExerciseChoseTv) {
            val sex = if (binding.measureUserEditInfoSexRg.checkedRadioButtonId == R.id.measure_user_edit_info_male_rb) 1 else 0
            ARouter.getInstance().build("/foodscale/DailyExerciseSettingActivity")
                .withInt("page_type", 2).withInt("params", userDailyExercise).withInt("params1", sex)
                .navigation(this, 123)//到每日运动设置页面
        }
    }


    //修改头像
    private fun avatarSetting() {
       LogUtils.d("set avatar", "user is master:${user?.isMaster},${user?.id},${user?.let { isBindingTft(
           it.id.toString()
       ) }}" )
        // A non-tourist user for whom `isBindingTft` is true goes to `SettingAvatarActivity`,
        // whose reply is handled as request 151. Everyone else picks a photo through
        // `PictureChooseUtils.choosePhoto`.
        if (user != null && !user!!.isTourists() && isBindingTft(user!!.id.toString())){ //binding
            val intent = Intent(this, SettingAvatarActivity::class.java)
            val bundle = Bundle()
            bundle.putString("user_avatar", user?.avatar ?: "")
            bundle.putLong("user_edit_id", user?.id?:0L)
            intent.putExtras(bundle)
            startActivityForResult(intent, 151)
        }else{
            AppLanguageUtils.setConfiguration()
            PictureChooseUtils.choosePhoto(this) //choose
        }
    }


    //set member avatar
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setUserDefaultAvatar(gender: Int) {
        // Replaces the avatar only when it is empty or one of the two default images, matched by
        // full value or by name suffix, so a custom avatar survives a gender change. In that case
        // the gender labels' typefaces are not updated either.
        val yellowDefaultAvatar = "https://cdn.example/html5/default-avatar/ic_yellow_female.png"
        val blueDefaultAvatar = "https://cdn.example/html5/default-avatar/ic_blue_male.png"
        if (TextUtils.isEmpty(user?.avatar) || user?.avatar == blueDefaultAvatar || user?.avatar == yellowDefaultAvatar
            || (user?.avatar?.endsWith("ic_blue_male") == true || (user?.avatar?.endsWith("ic_yellow_female") == true))) {

            // Tourists get a URI to the bundled image and everyone else gets the remote default.
            // Gender values other than 0 and 1 change nothing.
            when (gender) {
                0 -> {
                    user?.let {
                        it.avatar = if (it.isTourists()) User.imageTranslateUri(resources, R.mipmap.ic_yellow_female) else yellowDefaultAvatar
                    }
                    binding.userAvatar.setImageResource(R.mipmap.ic_yellow_female)
                    binding.measureUserEditInfoFemaleRb.setTypeface(Typeface.DEFAULT_BOLD)
                    binding.measureUserEditInfoMaleRb.setTypeface(Typeface.DEFAULT)
                }
                1 -> {
                    user?.let {
                        it.avatar = if (it.isTourists()) User.imageTranslateUri(resources, R.mipmap.ic_blue_male) else blueDefaultAvatar
                    }
                    binding.userAvatar.setImageResource(R.mipmap.ic_blue_male)
                    binding.measureUserEditInfoMaleRb.setTypeface(Typeface.DEFAULT_BOLD)
                    binding.measureUserEditInfoFemaleRb.setTypeface(Typeface.DEFAULT)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun observer() {
        super.observer()
        // Shows or hides the shared loading dialog as the view model's loading flag changes.
        mViewModel.isShowLoading().observe(this) { show ->
            if (show) {
                loadingDialog.showLoading()
            } else {
                loadingDialog.dismissLoading()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A picked photo is used only with an OK result, data and a network. Its `PictureBean`
        // path is compressed and then stored or uploaded, and the loading dialog stays up until
        // `compressPic` or `upLoadAvatar` closes it.
        if (requestCode == 21 && resultCode == Activity.RESULT_OK) {
            if (data != null){
                if (NetWorkUtils.isNetworkAvailable(this.applicationContext)){
                    loadingDialog.showLoading()
                    loadingDialog.showLoadingTip(true, getString(R.string.key_uploading))
                    val pictureBean = data.getParcelableExtra<PictureBean>(
                        "picture_result")
                    pictureBean?.let {
                        val temp = it.path
                        compressPic(temp)

                    }
                }else{
                    ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                }

            }
        } else if (requestCode == 151) { //setting avatar
            if(data != null) {
                val temp: String? = data.getStringExtra("TFT_AVATAR_URL")
                temp?.let {
                    if (user?.avatar != it){//avatar change
                        user?.avatar = it
                        GlideUtils.loadHead(it, binding.userAvatar, user?.gender)
                        changeBtn() //check edit success or not ?
                    }
                }
            }
            if(data != null) {
                // `hasChangeAvatar` becomes true for any reply that carries data, even when the
                // URL is missing or unchanged; the index stays -1 when absent.
                val index = data.getIntExtra("tft_avatar_index", -1)
                hasChangeAvatar = true
                avatarIndex = index
            }
        } else if(requestCode == 123 && resultCode == RESULT_OK && data != null) {
           // A missing "work_load_tag" gives 0. The level is written to both `user` and
           // `userDailyExercise` so the next launch of that page starts from it.
           val data = data.getIntExtra("work_load_tag", 0)
            user?.dailyExercise = data
            userDailyExercise = data
            binding.dailyExerciseChoseTv.text = DailyExerciseUtils.getWeekLoadByUser(data)
            binding.dailyExerciseChoseTv.setTextColor(getColor(R.color.color_333333))
            changeBtn()
        }
    }

    //luban compress
    private fun compressPic(imgPath: String) {
        // Writes results into the image cache directory. Files within Luban's 100 size threshold,
        // and paths the filter rejects (empty paths or any ".gif" in any letter case), are not
        // compressed.
        Luban.with(this).load(imgPath)
            .setTargetDir(FileUtils.getImageCacheDir(this))
            .ignoreBy(100)
            .filter { path ->
                if (TextUtils.isEmpty(path)) {
                    false
                } else {
                    val lowerCase = path.lowercase(Locale.getDefault())
                    !(lowerCase.endsWith(".gif"))
                }
            } //skip gif files
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                // The preview is shown at once. A mode 1 user keeps the local file path as the
                // avatar and the loading dialog closes here; every other user uploads the file,
                // and `upLoadAvatar` closes the dialog.
                override fun onSuccess(index: Int, file: File?) {
                    file?.let {
                        GlideUtils.loadCircleFromFile(
                            this@UpdateInfoActivity,
                            it.absoluteFile,
                            binding.userAvatar,
                           R.mipmap.user_info_head_edit_icon)
                        lifecycleScope.launch {
                            if (user != null && user!!.isNormalMode==1){
                                user?.avatar = it.absolutePath
                                loadingDialog.dismissLoading()
                                changeBtn() //check edit success or not ?
                            }else{
                                upLoadAvatar(it.absolutePath)
                            }
                        }

                    }
                }

                // The loading dialog opened in `onActivityResult` is closed here, so a failed
                // compression does not leave it on screen.
                override fun onError(index: Int, e: Throwable?) {
                    loadingDialog.dismissLoading()
                    ToastUtil.showCenterMsg(getString(R.string.key_uploadpicture_fail))
                }
            }).launch()
    }

    /**
     * Sends the file as a single multipart part named "file" with its own file name, on the IO
     * dispatcher. Only an HTTP success whose body code is 101 changes the avatar. The loading
     * dialog is dismissed after the try block, so it closes on success, on a bad reply and on an
     * exception alike.
     */
    suspend fun upLoadAvatar(path: String) {
        val map = HashMap<String, Any>()
        val userLocal = AppDataBase.getInstance(this).userInfoDao().findUser()
        map["userId"] = userLocal.id.toString() //userid
        map["token"] = userLocal.token
        val file = File(path)
        val requestBody: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val multipartBody: MultipartBody = MultipartBody.Builder()
            .addFormDataPart("file" , file.name , requestBody)
            .setType(MultipartBody.FORM)
            .build()

        val service =  RetrofitUtils.getService()
        try {
            val response = withContext(Dispatchers.IO) {
                service.uploadAvatar("avatar", multipartBody.parts)
            }
            if (response.isSuccessful){
                if (response.body()!!.code == 101) {
                    // With no user loaded, a 101 reply shows no toast and flags no change.
                    if (user != null){
                        user?.avatar = response.body()?.data?.url.toString() //response
                        // The counter starts from 1 when unset, so the first successful upload
                        // stores 2.
                        var count = MMKV.defaultMMKV().getLong("glide", 1)
                        count++
                        MMKV.defaultMMKV().putLong("glide", count)

                        ToastUtil.showCenterMsg(getString(R.string.key_upload_succeeded))
                        changeBtn() //check edit success or not ?
                    }
                }else{
                    ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                }
            }else{
                ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
            }
        }catch (e: Exception){
            e.printStackTrace()
            ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
        }
        loadingDialog.dismissLoading()

    }
    /**
     * The flag is one-way: once any edit happens, saving stays enabled even if the values are set
     * back.
     */
    internal fun changeBtn() {//data changed or not
        hasChange = true
        mViewModel.changeSaveBtnEnable(hasChange)
    }

    //save the edited user info
    private fun saveInfo() {
        AppLanguageUtils.setConfiguration()
        // `localUser` is the currently selected user and may be null. It decides whether the
        // selection events fire and whether age and avatar-index follow-ups run.
        user?.let { mUser ->
            val localUser = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
            // Mode 1 saves locally only: it updates the unit flag and the database, refreshes the
            // shared user, posts the events and closes the page without any network call.
            if (user?.isNormalMode==1){
                var hasChange = false
                // The unit event fires only when the stored "IS_CM_NOW" differs from the new
                // height unit; for example, stored 0 and new 1 posts `true`. The stored value is
                // overwritten in either case.
                if (MMKVUtils.getInt("IS_CM_NOW") != user!!.heightUnit) { //height unit change
                    hasChange = true
                }
                MMKVUtils.putInt("IS_CM_NOW", user!!.heightUnit) //height
                if (hasChange) LiveEventBus.get("CHANGE_UNIT", Boolean::class.java).post(
                    hasChange
                ) //unit change
                LogUtils.v(hasChange)
                EventBus.getDefault()
                    .post(EventType.ChangeUnit(DeviceConstant.DeviceCategoryEnum.SCALE, user!!.weightUnit)) //scale

                AppDataBase.getInstance(this).userInfoDao().upDataUser(mUser)//update local user
                healthAppViewModel?.refreshUser {}
                // The selection events fire only when the edited user is the selected one.
                if (localUser != null && localUser.id == user?.id) {
                    LiveEventBus.get("UPDATE_SELECT_USER_INFO", Boolean::class.java).post(true)
                    EventBus.getDefault().post(CommonEventType.UserSwitch(user!!))
                }
                LiveEventBus.get("UPDATE_INFO", Boolean::class.java).post(true)

                ToastUtil.showCenterMsg(getString(R.string.key_edit_successful))
                finish()
                return
            }
            // Only logs the old and new age, and only for the selected, non-tourist user whose
            // `isMaster` is 1.
            if (localUser != null && !localUser.isTourists() && localUser.id == user?.id && localUser.isMaster == 1) {
                LogUtils.d("old age:" + CalculateManager.calculateUserAge(localUser.birthday),
                    "new age:" + CalculateManager.calculateUserAge(user?.birthday))


            }
            // The server path: the loading dialog stays up for the whole request. Birthday and
            // avatar are sent only when not null.
            lifecycleScope.launch {
                loadingDialog.showLoading()
                val map = HashMap<String, Any>()
                map["accountName"] = mUser.accountName
                map["height"] = mUser.height
                map["heightUnit"] = mUser.heightUnit
                map["weight"] = mUser.weight
                map["weightUnit"] = mUser.weightUnit
                mUser.birthday?.let { map["birthday"] = it }
                map["gender"] = mUser.gender
                map["personType"] = mUser.personType
                mUser.avatar?.let { map["avatar"] = it }
                //daily exercise is only sent when it is set (>= 0)
                if (mUser.dailyExercise >= 0) {
                    mUser.dailyExercise.let { map["dailyExercise"] = it }
                }
                val service =  RetrofitUtils.getService()
                var userResponse: BaseResponse<Any>? = null
                try {
                    userResponse = withContext(Dispatchers.IO) {
                        service.setUserInfo(map)
                    }
                    // Only body code 101 counts as success; any other code shows the save-failed
                    // toast and changes nothing locally.
                    if (userResponse!!.code == 101) {
                        // `AgeChangeEvent` is posted only when the edited user is the selected,
                        // non-tourist user whose `isMaster` is 1, and the recalculated age
                        // differs.
                        if (null != localUser && !localUser.isTourists() && null != user &&
                            localUser.id == user!!.id && localUser.isMaster == 1
                        ) {
                            //age change
                            val localAge: Int =
                                CalculateManager.calculateUserAge(localUser.birthday)
                            val newAge: Int =
                                CalculateManager.calculateUserAge(user!!.birthday)
                            if (localAge != newAge) {
                                EventBus.getDefault().post(AgeChangeEvent(newAge))
                            }
                        }

                        var hasChange = false
                        if (MMKVUtils.getInt("IS_CM_NOW") != mUser.heightUnit) { //height unit change
                            hasChange = true
                        }
                        // The same unit check as the local path: "IS_CM_NOW" is compared, then
                        // overwritten with the new height unit.
                        MMKVUtils.putInt("IS_CM_NOW", mUser.heightUnit) //height
                        if (hasChange) LiveEventBus.get("CHANGE_UNIT", Boolean::class.java)
                            .post(hasChange) //unit change
                        LogUtils.v(hasChange)
                        // Marks this user's weight unit as synced, under a key ending in the user
                        // id.
                        MMKVUtils.putBoolean("tag_is_syn_weight_unit" + mUser.id, true)
                        // The whole row is saved first; `updateUserUnit` then writes the weight
                        // and height units for the same id.
                        AppDataBase.getInstance(this@UpdateInfoActivity).userInfoDao()
                            .upDataUser(mUser)

                        AppDataBase.getInstance()
                            .userInfoDao().updateUserUnit(
                            mUser.id,
                            mUser.weightUnit,
                            mUser.heightUnit
                        )
                        // The avatar index is uploaded only for a selected user that is not a
                        // tourist and passes `isMeasureUser`, and only after the avatar page has
                        // returned.
                        if (null != localUser && !localUser.isTourists() && localUser.isMeasureUser() && hasChangeAvatar) {
                            MemberAvatarManager.uploadUserSettingData(mUser.id, avatarIndex) //avatar setIndex
                        }


                        EventBus.getDefault()
                            .post(
                                EventType.ChangeUnit(
                                    DeviceConstant.DeviceCategoryEnum.SCALE,
                                    mUser.weightUnit
                                )
                            )
                        // Unlike the local path, `UserSwitch` is posted here for the edited user
                        // whether or not it is the selected one.
                        EventBus.getDefault().post(CommonEventType.UserSwitch(mUser))
                        ToastUtil.showCenterMsg(getString(R.string.key_edit_successful))

                    } else {
                        ToastUtil.showCenterMsg(getString(R.string.key_save_failed))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtil.showCenterMsg(getString(R.string.key_save_failed))
                }
                // The dialogs are dismissed after success, a non-101 code or an exception alike.
                // Only a successful save refreshes the shared user, posts the update events and
                // finishes the page.
                loadingDialog.dismissLoading()
                if (exitDialog.isShowing) exitDialog.dismiss()
                // `userResponse` stays null when the request throws, so the `?.code` test also
                // returns early then.
                if (userResponse?.code != 101) return@launch
                healthAppViewModel?.refreshUser {}

                if (localUser != null && localUser.id == user?.id) {
                    LiveEventBus.get("UPDATE_SELECT_USER_INFO", Boolean::class.java).post(true)
                }
                LiveEventBus.get("UPDATE_INFO", Boolean::class.java).post(true)
                finish()
            }
        }
    }


    /**
     * user choose birthday
     */
    @SuppressLint("SetTextI18n")
    private fun datePick() {
        // Opens on the stored birthday, or on `TimeUtils.getTargetTime()` when none is stored.
        val calendar = Calendar.getInstance()
        if (user?.birthday != null) calendar.time = Date(TimeUtils.parseBirthdayFormat(user?.birthday)) else  calendar.time = Date(TimeUtils.getTargetTime())
        var year = calendar[Calendar.YEAR]
        // `Calendar.MONTH` is zero-based, and the picker expects the same.
        var month = calendar[Calendar.MONTH]
        var day = calendar[Calendar.DAY_OF_MONTH]

        val dateDialog = DatePickerDialog(
                this@UpdateInfoActivity,
                AlertDialog.THEME_HOLO_LIGHT,
                { _, i, i1, i2 ->
                    year = i
                    month = i1
                    day = i2
                    calendar[Calendar.YEAR] = year
                    calendar[Calendar.MONTH] = month
                    calendar[Calendar.DAY_OF_MONTH] = day
                    binding.birthdayChoseTv.text = TimeUtils.formatSportTime1(calendar.time)
                    binding.birthdayChoseTv.setTextColor(getColor(R.color.color_333333))
                    // The birthday is stored as the string made by `getBirthdayFormat` from the
                    // picked epoch millis; the label uses its own format.
                    user?.birthday = TimeUtils.getBirthdayFormat(calendar.time.time)

                    changeBtn()//check edit success or not ?

                    //warn when the chosen age is below 10, or below 18
                    val ca = Calendar.getInstance()
                    // The age here is only the year difference, ignoring month and day: a
                    // difference of 9 shows the first warning and 10 to 17 the second. The
                    // birthday is kept in every case.
                    if (ca[Calendar.YEAR] - year < 10) {
                        ToastUtil.showCenterMsg(getString(R.string.key_age_reminder))
                    } else if (ca[Calendar.YEAR] - year < 18) {
                        ToastUtil.showCenterMsg(getString(R.string.key_age_reminder1))
                    }
                }, year, month, day)

        dateDialog.apply {
            // `DatePickerDialog` is its own click listener, so these buttons only relabel confirm
            // and cancel with the app's strings.
            setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.key_confirm), dateDialog)
            setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.key_cancel), dateDialog)
            // Future dates cannot be picked; the earliest date comes from
            // `TimeUtils.getSpecificTime()`.
            datePicker.maxDate = System.currentTimeMillis()
            datePicker.minDate = TimeUtils.getSpecificTime()
        }
        dateDialog.show()
    }

    /**
     * click back or finish
     */
    override fun onBackPressed() {
        // With unsaved edits, back opens the dialog with `isBack` set, so dismissing it still
        // leaves the page.
        if (hasChange){
            isBack = true
            exitDialog.show()
        }else{
            finish()
        }
    }


    /**
     * Acts only while this activity is on top. Any earlier permission dialog is dismissed and
     * destroyed before the new one is shown, so at most one exists at a time.
     */
    override  fun initDialog(permissionBean: PermissionBean) {
        if(ActivityUtils.getTopActivity() is UpdateInfoActivity) {
            if(null != permissionDialog) {
                if(permissionDialog!!.isVisible)
                    permissionDialog!!.dismissDialog()
                permissionDialog!!.onDestroy()
                permissionDialog = null
            }
            permissionDialog = PermissionDialog(permissionBean)
            if(null != permissionDialog) permissionDialog!!.showDialog(supportFragmentManager)
        }
    }

    /**
     * An inner class so it can reach `getString`, `hasChange` and `exitDialog`. Its title click
     * follows the same rule as `onBackPressed`.
     */
    inner class UpdateInfoConfig {
        val titleEntity: TitleEntity
        init {

            titleEntity = TitleEntity(
                getString(R.string.key_info_personal),
                0,
                View.OnClickListener {
                    if (hasChange){
                        isBack = true
                        exitDialog.show()
                    }else{
                       finish()
                    }
                }
            )
        }
    }
}
