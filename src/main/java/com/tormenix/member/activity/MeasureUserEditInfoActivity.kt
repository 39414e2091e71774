/*
 * Edits one member's profile, held in the view model's `subUserInfo`: avatar, name, gender,
 * birthday, height and sport mode. `addCreateEvent` sends `GetUserInfoAndExtras`, and
 * `initObserve` then reacts to the view model's events, such as `InitView` and the loading
 * toggles. The inner config class exposes click handlers to the layout. Each handler changes the
 * shared `subUserInfo` object in place and calls `changeConfirmStatus`; many also send
 * `RefreshSubUser`. An avatar comes either from `SettingAvatarActivity` (request 151) or from a
 * picked photo (request 21) that is compressed and then uploaded. Leaving by back, the title arrow
 * or confirm goes through `userInfoIsChange`, which offers to save via `SaveUserInfo` once the
 * confirm button is enabled.
 */
package com.tormenix.member.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.manager.UserManager
import com.tormenix.common.base.BasePermissionActivity
import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.dialog.NormalNegativeDialog
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.functions.SubUserGuideFunction
import com.tormenix.common.functions.isBindingTft
import com.tormenix.common.manager.UserSettingType
import com.tormenix.common.pictureselector.FileUtils
import com.tormenix.common.pictureselector.PictureBean
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.ui.dialog.SelectHeightDialog
import com.tormenix.common.utils.PictureChooseUtils
import com.tormenix.common.utils.getFt
import com.tormenix.common.utils.getInch
import com.tormenix.common.view.CommonDialog
import com.tormenix.common.view.MsgLoadingDialog
import com.tormenix.common.view.NormalEditDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.TitleIconMulBean
import com.tormenix.member.BR
import com.tormenix.member.R
import com.tormenix.member.contract.SportModeResultContract
import com.tormenix.member.databinding.ActivityMeasureUserEditInfoBinding
import com.tormenix.bodyscale.ui.member.MemberManager
import com.tormenix.member.viewModel.MeasureUserEditInfoAction
import com.tormenix.member.viewModel.MeasureUserEditInfoEvent
import com.tormenix.member.viewModel.MeasureUserEditInfoViewModel
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.StringUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil

import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Its base class supplies the state view model, permission handling and the `popBackStack` used to
 * leave.
 */
class MeasureUserEditInfoActivity : BasePermissionActivity<MeasureUserEditInfoViewModel>() {
    /**
     * Assigned in `addCreateEvent`; every view access uses safe calls, so anything that runs
     * before then does nothing.
     */
    var binding: ActivityMeasureUserEditInfoBinding? = null
    /**
     * Set to true whenever request 151 returns data, even if the avatar URL did not change, and
     * passed with `avatarIndex` into `SaveUserInfo`.
     */
    private var hasChangeAvatar: Boolean = false
    /**
     * Stays -1 until `SettingAvatarActivity` returns an index; -1 is also the default read when
     * the extra is absent.
     */
    private var avatarIndex: Int = -1

    /**
     * Receives the sport mode chosen in the screen that `sportClick` opens; nothing changes when
     * the same mode comes back.
     */
    private val myActivityLauncher =
        registerForActivityResult(SportModeResultContract()) { selectSport ->
            getStateViewModel()?.subUserInfo?.value?.let {
                if (it.personType != selectSport) {
                    it.personType = selectSport
                    getStateViewModel()?.disposeIntent(MeasureUserEditInfoAction.RefreshSubUser(it))
                    changeConfirmStatus()
                }
            }
        }

    /**
     * Created on first use and shared by the photo upload path and the `ShowLoading`/`HideLoading`
     * events.
     */
    val loadingDialog by lazy {
        MsgLoadingDialog(this, false)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout gets the view model as `state` and a new config object as `config`, which is
        // how its click handlers reach the inner class.
        return DataBindingConfig(R.layout.activity_measure_user_edit_info, BR.state, stateViewModel)
            .addBindingParam(BR.config, MeasureUserEditInfoConfig())
    }

    override fun initObserve() {
        // Collection runs in `lifecycleScope`, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is MeasureUserEditInfoEvent.InitView -> {
                        initView()
                    }
                    is MeasureUserEditInfoEvent.FinishActivity -> {
                        finish()
                    }
                    is MeasureUserEditInfoEvent.RefreshConfirmStatus -> {
                        changeConfirmStatus()
                    }
                    is MeasureUserEditInfoEvent.ShowToast -> {
                        ToastUtil.showCenterMsg(it.msg)
                    }
                    is MeasureUserEditInfoEvent.ShowLoading -> {
                        // Checks `isShowing` so that repeated `ShowLoading` events do not show the
                        // dialog again.
                        if (!loadingDialog.isShowing) {
                            loadingDialog.showLoading()
                        }
                    }
                    is MeasureUserEditInfoEvent.HideLoading -> {
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun initView() {
        binding?.apply {
            stateViewModel?.subUserInfo?.value?.let { userItem ->
                if (userItem.isTourists()) {
                    // Tourist members never see the sub-user group.
                    measureUserEditInfoSubGp?.visibility = View.GONE
                }
                binding?.apply {
                    measureUserEditInfoBirthdayValueTv?.text =
                        TimeUtils.formatSportTime1(
                            Date(
                                TimeUtils.parseBirthdayFormat(
                                    userItem.birthday
                                )
                            )
                        )

                    // `heightUnit` 0 shows a one-decimal value plus the unit label; any other unit
                    // is shown as feet followed by inches, both computed from the same `height`.
                    measureUserEditInfoHeightValueTv?.text = if (userItem.heightUnit == 0) {
                        val height = BigDecimalUtil.getOneScale(userItem.height).toString()
                        height + StringUtils.getHeightUnit(userItem.heightUnit)
                    } else {
                        getFt(userItem.height) + getInch(userItem.height)
                    }
                }
            }
        }
    }

    override fun addCreateEvent() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // The binding must exist before the load intent is sent, because the resulting `InitView`
        // handler reads it.
        binding = getBinding<ActivityMeasureUserEditInfoBinding>()
        stateViewModel?.disposeIntent(MeasureUserEditInfoAction.GetUserInfoAndExtras(intent))
        // The guide overlay is anchored to the root layout and points at the sub-user view.
        SubUserGuideFunction(this).also { guideFunction ->
            binding?.measureUserEditInfoCl?.let {
                guideFunction.guidEditInfo(
                    it,
                    R.id.measure_user_edit_info_sub_view
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 21 carries a picked photo in `picture_result`; with no network the upload is
        // abandoned before compression starts.
        if (requestCode == 21 && resultCode == RESULT_OK) {
            if (data != null) {
                if (!NetWorkUtils.isNetworkAvailable(this)) {
                    ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                    return
                }
                // Sets the loading dialog's text to the uploading message before compression
                // begins.
                loadingDialog.refreshMsg(getString(R.string.key_uploading))
                val bean = data.getParcelableExtra<PictureBean>("picture_result")
                bean?.let {
                    compressPic(it.path)
                }
            }
        } else if (requestCode == 151) {
            if (data != null) {
                val avatarUrl = data.getStringExtra("TFT_AVATAR_URL")
                avatarUrl?.let {
                    getStateViewModel()?.subUserInfo?.value?.let { userItem ->
                        if (userItem.avatar != avatarUrl) {
                            userItem.avatar = avatarUrl
                            changeConfirmStatus()
                            getStateViewModel()?.disposeIntent(
                                MeasureUserEditInfoAction.RefreshSubUser(
                                    userItem
                                )
                            )
                        }
                    }
                }
            }


            if (data != null) {
                // Read in a separate block so the index is stored even when no URL extra came
                // back.
                val avatarIndex = data.getIntExtra("tft_avatar_index", -1)
                hasChangeAvatar = true
                this.avatarIndex = avatarIndex
            }
        }
    }

    private fun avatarSetting() {
        // The avatar screen is used only for a loaded, non-tourist member whose `superId` is bound
        // to a TFT scale; in every other case, including no loaded member, the photo chooser opens
        // instead.
        if (getStateViewModel()?.subUserInfo?.value != null &&
            !getStateViewModel()?.subUserInfo?.value!!.isTourists() &&
            isBindingTft(getStateViewModel()?.subUserInfo?.value!!.superId.toString())
        ) {
            val bundle = Bundle()
            bundle.putString(
                "user_avatar",
                getStateViewModel()?.subUserInfo?.value?.avatar ?: (""),
            )
            bundle.putLong("user_edit_id", getStateViewModel()?.subUserInfo?.value?.id ?: 0L)
            val intent = Intent(this, SettingAvatarActivity::class.java)
            intent.putExtras(bundle)
            // The reply arrives in `onActivityResult` under request code 151.
            startActivityForResult(intent, 151)
        } else {
            PictureChooseUtils.choosePhoto(this)
        }
    }

    private fun compressPic(path: String) {
        // Luban skips compressing files under 100 KB; the filter returns false for empty paths and
        // for `.gif` paths in any letter case, and Luban uses that result to decide whether to
        // compress a file.
        Luban.with(this)
            .load(path)//图片地址
            .setTargetDir(FileUtils.getImageCacheDir(this))//输入压缩图片目录
            .ignoreBy(100) //设置多少kb以下的图片不压缩
            .filter { path ->
                !(TextUtils.isEmpty(path) || path.lowercase(Locale.ROOT)
                    .endsWith(".gif"))
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(index: Int, compressFile: File?) {
                    compressFile?.let {
                        // The compressed file is shown at once, before it is stored or uploaded.
                        binding?.measureUserEditInfoHeadIv?.let { headIv ->
                            GlideUtils.loadHead(
                                compressFile.absolutePath,
                                headIv,
                                stateViewModel?.subUserInfo?.value?.gender,
                            )
                            //压缩结束后更新内存中数据
                            lifecycleScope.launch {
                                // The avatar is set to the local compressed path first, so the
                                // screen and the view model agree even before the upload finishes.
                                stateViewModel?.subUserInfo?.value?.apply {
                                    avatar = compressFile.absolutePath
                                    getStateViewModel()?.disposeIntent(
                                        MeasureUserEditInfoAction.RefreshSubUser(
                                            this
                                        )
                                    )
                                    // Tourists have no upload, so the change is only recorded and
                                    // the loading dialog is closed here; for others the dialog is
                                    // left open for the upload flow.
                                    if (isTourists()) {
                                        changeConfirmStatus()
                                        loadingDialog.dismiss()
                                    } else {
                                        getStateViewModel()?.disposeIntent(
                                            MeasureUserEditInfoAction.UploadAvatar(
                                                compressFile.absolutePath
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onError(index: Int, e: Throwable?) {
                    // Any compression failure closes the loading dialog and reports the upload as
                    // failed.
                    loadingDialog.dismiss()
                    ToastUtil.showCenterMsg(getString(R.string.key_uploadpicture_fail))
                }
            }).launch()
    }

    override fun onBackPressed() {
        // `super` is not called, so back never leaves directly; it goes through the change check
        // and dialog instead.
        userInfoIsChange()
    }

    inner class MeasureUserEditInfoConfig {
        /**
         * The title bar pairs a back arrow, which runs the same change check as back, with a
         * delete icon that asks for confirmation.
         */
        val titleBean = TitleIconMulBean(
            R.mipmap.icon_arrow_left_black,
            getString(R.string.key_edit_info),
            R.mipmap.icon_delete_black,
            { userInfoIsChange() },
            {
                NormalNegativeDialog(this@MeasureUserEditInfoActivity,
                    getString(R.string.key_deletemember_confirm),
                    getString(R.string.key_cancel),
                    getString(R.string.key_confirm),
                    {
                        // Deletion goes through `MemberManager`; only on success is the local
                        // sub-user record removed and the page closed, and any failure shows the
                        // network error.
                        getStateViewModel()?.subUserInfo?.value?.apply {
                            //删除成员成功后移除本地子用户信息并关闭页面
                            MemberManager.deleteMember(
                                id,
                                this@MeasureUserEditInfoActivity,
                                {
                                    UserManager.deleteSubUserInfo(id)
                                    finish()
                                },
                                {
                                    ToastUtil.showCenterMsg(com.tormenix.module_base.R.string.key_networkException_popup)
                                })
                        }
                    },
                    {}).show()
            },
        )

        /**
         * Male maps to gender 1 and female to 0; an unknown id leaves gender as it was but still
         * updates the confirm state and refreshes.
         */
        val checkedChangeListener = RadioGroup.OnCheckedChangeListener { _, id ->
            getStateViewModel()?.subUserInfo?.value?.apply {
                when (id) {
                    R.id.measure_user_edit_info_male_rb -> gender = 1
                    R.id.measure_user_edit_info_female_rb -> gender = 0
                }
                changeConfirmStatus()
                getStateViewModel()?.disposeIntent(MeasureUserEditInfoAction.RefreshSubUser(this))
            }

        }

        fun headClick() {
            avatarSetting()
        }

        fun nameClick() {
            // The hint shows the current name text, and input is capped at 20 characters.
            val dialog = NormalEditDialog.Builder(this@MeasureUserEditInfoActivity)
                .setTitle(getString(R.string.key_adjust_name))
                .setHint(binding?.measureUserEditInfoNameValueTv?.text.toString())
                .setLimitCount(20)
                .setConfirmTextColor(SkinStrategy.mInstance?.currentDarkColor)
                .build()
            dialog.setOnItemClickListener(object : NormalEditDialog.OnConfirmListener {
                override fun onConfirm(value: String) {
                    LogUtils.e(value)
                    binding?.measureUserEditInfoNameValueTv?.text = value
                    binding?.measureUserEditInfoNameValueTv?.setTextColor(getColor(R.color.color_333333))
                    // The name is stored only on the member object, with no `RefreshSubUser`; the
                    // dialog is dismissed only when a member is loaded.
                    getStateViewModel()?.subUserInfo?.value?.apply {
                        accountName = value
                        changeConfirmStatus()
                        dialog.dismiss()
                    }
                }
            })
            dialog.show()
        }

        fun birthClick() {
            getStateViewModel()?.subUserInfo?.value?.apply {
                val calendar = Calendar.getInstance()
                // Starts the picker at the stored birthday, or at `TimeUtils.getTargetTime()` when
                // none is set.
                if (birthday != null) {
                    calendar.time = Date(
                        TimeUtils.parseBirthdayFormat(
                            this.birthday
                        )
                    )
                } else {
                    calendar.time = Date(TimeUtils.getTargetTime())
                }
                var year: Int = calendar.get(Calendar.YEAR)
                // `Calendar.MONTH` and the picker both count months from 0, so the value passes
                // through unchanged.
                var month: Int = calendar.get(Calendar.MONTH)
                var day: Int = calendar.get(Calendar.DAY_OF_MONTH)
                val dialog = DatePickerDialog(
                    this@MeasureUserEditInfoActivity,
                    AlertDialog.THEME_HOLO_LIGHT,
                    { _, newYear: Int, newMonth: Int, newDay: Int ->
                        year = newYear
                        month = newMonth
                        day = newDay
                        calendar[Calendar.YEAR] = year
                        // !!!此处月份为实际月份减一--
                        calendar[Calendar.MONTH] = month
                        calendar[Calendar.DAY_OF_MONTH] = day
                        binding?.measureUserEditInfoBirthdayValueTv?.text =
                            TimeUtils.formatSportTime1(calendar.time)
                        binding?.measureUserEditInfoBirthdayValueTv?.setTextColor(
                            getColor(
                                R.color.color_333333
                            )
                        )
                        // The birthday is stored in the format `TimeUtils.getBirthdayFormat`
                        // produces, the same form `parseBirthdayFormat` reads back.
                        birthday = TimeUtils.getBirthdayFormat(calendar.time.time)
                        changeConfirmStatus()
                        // Age is judged by the difference in years alone: a difference of 12 is
                        // not under 10 but is under 18, so it shows the second reminder; a
                        // difference of 9 shows the first.
                        var curYear = Calendar.getInstance().get(Calendar.YEAR)
                        if (curYear - year < 10) {
                            ToastUtil.showCenterMsg(getString(R.string.key_age_reminder))
                        } else if (curYear - year < 18) {
                            ToastUtil.showCenterMsg(getString(R.string.key_age_reminder1))
                        }
                    },
                    year,
                    month,
                    day
                )
                // Passing the dialog itself as the listener keeps the dialog's own button handling
                // and only replaces the labels with localized text.
                dialog.setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    getString(R.string.key_confirm),
                    dialog
                )
                dialog.setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    getString(R.string.key_cancel),
                    dialog
                )
                //最大选择的时间
                val datePicker = dialog.datePicker
                // Future dates cannot be picked; the earliest allowed date comes from
                // `TimeUtils.getSpecificTime()`.
                datePicker.maxDate = System.currentTimeMillis()
                //最小选择的时间
                datePicker.minDate = TimeUtils.getSpecificTime()
                dialog.show()
            }
        }

        fun heightClick() {
            // Needs both the member and the master user to be loaded; the dialog opens in the
            // master user's height unit, not the member's.
            getStateViewModel()?.subUserInfo?.value?.let { subUser ->
                getStateViewModel()?.masterUserInfo?.value?.let { masterUser ->
                    SelectHeightDialog(
                        { newHeight, newHeightUnit, selectStr ->
                            subUser.height = newHeight
                            // Height and unit are saved together so that `initView`'s unit check
                            // stays consistent; no `RefreshSubUser` is sent here.
                            subUser.heightUnit = newHeightUnit
                            binding?.measureUserEditInfoHeightValueTv?.text =
                                selectStr
                            binding?.measureUserEditInfoHeightValueTv?.setTextColor(
                                getColor(R.color.color_333333)
                            )
                            changeConfirmStatus()
                        },
                        subUser.height,
                        masterUser.heightUnit,
                        1,
                        false
                    ).also {
                        it.showDialog(supportFragmentManager)
                    }
                }
            }
        }

        fun sportClick() {
            getStateViewModel()?.subUserInfo?.value?.apply {
                // `true` is passed alongside the current mode; the chosen mode returns through
                // `myActivityLauncher`.
                myActivityLauncher.launch(Pair(this.personType, true))
            }
        }

        fun subClick() {
            // Opens the routed carrier screen as activity type 77, passing the whole member object
            // under `sub_measure_info`.
            ARouter.getInstance().build("/health/ui/activitys/UserCarrierActivity")
                .withInt("activityType", 77)
                .withBundle(
                    "args",
                    bundleOf("sub_measure_info" to getStateViewModel()?.subUserInfo?.value)
                )
                .navigation()
        }

        fun confirmClick() {
            // With `isBack` false, the dialog's left action closes only the dialog and stays on
            // the page.
            userInfoIsChange(false)
        }
    }


    /**
     * 改变确认按钮的状态
     */
    fun changeConfirmStatus() {
        // The button is enabled whenever a name is set, including an empty one; it does not
        // compare against the original values.
        val confirmEnabled = getStateViewModel()?.subUserInfo?.value?.accountName != null
        binding?.measureUserEditInfoConfirmTv?.isEnabled = confirmEnabled
        // Sends the same enabled state that was just set.
        getStateViewModel()?.disposeIntent(MeasureUserEditInfoAction.SetConfirmColorStatus(confirmEnabled))
    }

    /**
     * 当前用户是否修改了用户信息
     */
    private fun userInfoIsChange(isBack: Boolean? = true) {
        //简单判断是否需要弹窗提示
        if (binding?.measureUserEditInfoConfirmTv?.isEnabled == true) {
            // Shown only when the confirm button is enabled, which serves as the signal that the
            // user edited something.
            val timeDialog = CommonDialog(
                this,
                getString(R.string.key_popup_reminder),
                true,
                getString(R.string.key_confirm),
                getString(R.string.key_cancel),
                true
            )
            timeDialog.setLeftInvoke(
                {
                    getStateViewModel()?.subUserInfo?.value?.let {
                        AppDataBase.getInstance().userSettingDao()
                            .queryUserSettingByUserIdAndType(
                                it.id,
                                UserSettingType.TFT_SCALE_HEADER.type
                            )
                    }
                    timeDialog.dismiss()
                    // Only leaves the page when this check came from back or the title arrow.
                    if (isBack == true) {
                        popBackStack()
                    }
                }
            )
            timeDialog.setRightInvoke(
                {
                    timeDialog.dismiss()
                    // Saving is left to the view model, which receives the avatar index and flag
                    // recorded from request 151.
                    getStateViewModel()?.disposeIntent(
                        MeasureUserEditInfoAction.SaveUserInfo(
                            avatarIndex = this.avatarIndex,
                            hasChangeAvatar = this.hasChangeAvatar
                        )
                    )
                }
            )
            timeDialog.show()
        } else {
            // Nothing to save, so the page closes at once.
            popBackStack()
        }
    }

    override fun initDialog(permissionBean: PermissionBean) {
        val currentActivity = ActivityUtils.getTopActivity()
        // Only shown while this activity is on top; any earlier permission dialog is dismissed and
        // destroyed first, so at most one is held.
        if (currentActivity is MeasureUserEditInfoActivity) {
            permissionDialog?.apply {
                if (this.isVisible) {
                    this.dismissDialog()
                }
                this.onDestroy()
                permissionDialog = null
            }
            permissionDialog = PermissionDialog(permissionBean)
            permissionDialog?.showDialog(supportFragmentManager)
        }
    }

    override fun permissionResult(permissionType: Int, isOk: Boolean, doApply: Boolean?) {
        super.permissionResult(permissionType, isOk, doApply)
        // After the base handling, follow-up work runs only when the permission was granted.
        if (isOk) {
            permissionIsOk(permissionType)
        }
    }
}
