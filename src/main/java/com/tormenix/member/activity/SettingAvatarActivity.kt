/*
 * Lets the user choose an avatar, either one of sixteen bundled images shown in a grid or a photo
 * returned to onActivityResult, and reports the choice back to the caller. Taps, picker results
 * and layout buttons become SetAvatarAction intents sent to the view model. The view model's
 * viewEvents flow, collected in initObserve, drives the grid highlight, the loading dialog and the
 * final result. Each selection change rebuilds the grid list so that at most one item is flagged
 * selected.
 */
package com.tormenix.member.activity

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.base.BasePermissionActivity
import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.pictureselector.PictureBean
import com.tormenix.common.utils.PictureChooseUtils
import com.tormenix.member.BR
import com.tormenix.member.R
import com.tormenix.member.adapter.AvatarAdapter
import com.tormenix.member.viewModel.AvatarInfo
import com.tormenix.member.viewModel.SetAvatarAction
import com.tormenix.member.viewModel.SetAvatarEvent
import com.tormenix.member.viewModel.SettingAvatarViewModel
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.LoadingDialog
import kotlinx.coroutines.launch

class SettingAvatarActivity : BasePermissionActivity<SettingAvatarViewModel>() {

    /**
     * Lazy, so the dialog is built on first use and then shared by the event collector, the upload
     * path and updateAvatar.
     */
    private val loadingDialog by lazy { LoadingDialog(this@SettingAvatarActivity) }

    private val avatarAdapter: AvatarAdapter by lazy {
        AvatarAdapter().apply {
            // -1 matches no index, so the grid starts with nothing selected.
            setNewInstance(initTftAvatar(-1))
            setOnItemClickListener { _, _, position ->
                setNewInstance(initTftAvatar(position))
                notifyDataSetChanged()
                // data is read after setNewInstance, so the item sent to the view model already
                // carries selected = true.
                stateViewModel?.disposeIntent(SetAvatarAction.SelectAction(this@apply.data[position]))
            }
        }
    }

    override fun initDialog(permissionBean: PermissionBean) {
        // The dialog is shown only while this activity is on top, and one instance is reused once
        // created.
        if (ActivityUtils.getTopActivity() is SettingAvatarActivity) {
            if (null == permissionDialog) permissionDialog = PermissionDialog(permissionBean)
            permissionDialog?.showDialog(supportFragmentManager)
        }
    }

    override fun permissionResult(permissionType: Int, isOk: Boolean, doApply: Boolean?) {
        super.permissionResult(permissionType, isOk, doApply)
        if (isOk) permissionIsOk(permissionType)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_setting_header,
            BR.model,
            stateViewModel
        ).addBindingParam(BR.adapter, avatarAdapter).addBindingParam(BR.config, SettingAvatarConfig())
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)


        val lastAvatar = intent?.extras?.getString("user_avatar")
        // Falls back to 0 when the extras or the key are missing.
        val id = intent?.extras?.getLong("user_edit_id", 0L) ?: 0L
        LogUtils.d("edit User Id : $id")

        lifecycleScope.launch {
            stateViewModel?.run {
                viewEvents?.collect {
                    when (it) {
                        is SetAvatarEvent.SettingAvatarEvent -> {
                            // The event index is one-based. For example, index 3 selects position
                            // 2 (avatar_tft_03), and index 0 or below leaves every item
                            // unselected.
                            avatarAdapter.setNewInstance(initTftAvatar(it.index - 1))
                            avatarAdapter.notifyDataSetChanged()
                        }

                        is SetAvatarEvent.FinishEvent -> updateAvatar(it.lastHead, it.url, it.avatarIndex)
                        is SetAvatarEvent.DialogEvent ->
                            if (it.show) {
                                // Skips showing the dialog again when it is already visible, so
                                // repeated show events do not restart it.
                                if (!loadingDialog.isShowing) {
                                    loadingDialog.showLoading()
                                    loadingDialog.showLoadingTip(true, getString(R.string.key_uploading))
                                }
                            } else {
                                if (loadingDialog.isShowing) loadingDialog.dismissLoading()
                            }
                    }
                }
            }
        }

        // The current avatar is reported to the view model only when the caller passed one.
        if (null != lastAvatar) {
            stateViewModel?.disposeIntent(SetAvatarAction.CurrentAvatarAction(lastAvatar, id))
        }


    }

    override fun onResume() {
        super.onResume()
        // Re-checks the Bluetooth permission on every resume and passes the outcome to
        // dialogDismiss.
        dialogDismiss(Optimization4Function.blueToothPermissionIsOk(), this@SettingAvatarActivity)
    }

    /**
     * Returns a new 16-item list on each call. Any selectIndex outside 0..15 leaves every item
     * unselected.
     */
    fun initTftAvatar(selectIndex: Int): MutableList<AvatarInfo> {
        return arrayOf(
            AvatarInfo(0, R.mipmap.avatar_tft_01, selectIndex == 0),
            AvatarInfo(1, R.mipmap.avatar_tft_02, selectIndex == 1),
            AvatarInfo(2, R.mipmap.avatar_tft_03, selectIndex == 2),
            AvatarInfo(3, R.mipmap.avatar_tft_04, selectIndex == 3),
            AvatarInfo(4, R.mipmap.avatar_tft_05, selectIndex == 4),
            AvatarInfo(5, R.mipmap.avatar_tft_06, selectIndex == 5),
            AvatarInfo(6, R.mipmap.avatar_tft_07, selectIndex == 6),
            AvatarInfo(7, R.mipmap.avatar_tft_08, selectIndex == 7),
            AvatarInfo(8, R.mipmap.avatar_tft_09, selectIndex == 8),
            AvatarInfo(9, R.mipmap.avatar_tft_10, selectIndex == 9),
            AvatarInfo(10, R.mipmap.avatar_tft_11, selectIndex == 10),
            AvatarInfo(11, R.mipmap.avatar_tft_12, selectIndex == 11),
            AvatarInfo(12, R.mipmap.avatar_tft_13, selectIndex == 12),
            AvatarInfo(13, R.mipmap.avatar_tft_14, selectIndex == 13),
            AvatarInfo(14, R.mipmap.avatar_tft_15, selectIndex == 14),
            AvatarInfo(15, R.mipmap.avatar_tft_16, selectIndex == 15),
        ).toMutableList()
    }

    /**
     * The loading dialog is closed first. A null or blank URL finishes without calling setResult,
     * so the caller receives Android's default canceled result.
     */
    fun updateAvatar(lastIndex: String?, picUrl: String?, index: Int?) {
        if (loadingDialog.isShowing) loadingDialog.dismissLoading()
        if (!picUrl.isNullOrBlank()) {
            val intent = Intent()
            intent.putExtra("TFT_AVATAR_URL", picUrl)
            intent.putExtra("user_last_avatar", lastIndex)
            intent.putExtra("tft_avatar_index", index)
            setResult(151, intent)
        }
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Only request code 21 with RESULT_OK and non-null data does anything; every other
            // combination is ignored.
            21 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        if (null != data) {
                            // Tourist users only set the avatar locally, without uploading
                            val isTouristLogin = stateViewModel?.userInfo?.value?.isNormalMode == 1
                            // This branch runs before the network check, so tourists can set an
                            // avatar offline and never see the upload dialog.
                            if (isTouristLogin) {
                                val bean = data.getParcelableExtra<PictureBean>("picture_result")
                                if (null != bean) stateViewModel?.disposeIntent(SetAvatarAction.TouristSetAction(bean.path))
                                return
                            }

                            // Connectivity is checked before the loading dialog opens, so a
                            // failure here leaves no dialog on screen.
                            if (!NetWorkUtils.isNetworkAvailable(applicationContext)) {
                                ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                                return
                            }

                            // Shown here without the isShowing guard. It is later closed by a
                            // DialogEvent with show = false or by updateAvatar.
                            loadingDialog.showLoading()
                            loadingDialog.showLoadingTip(true, getString(R.string.key_uploading))

                            val bean = data.getParcelableExtra<PictureBean>("picture_result")
                            if (null != bean) {
                                stateViewModel?.disposeIntent(SetAvatarAction.CompressAction(this@SettingAvatarActivity, bean.path))
                            }
                        }
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    /**
     * Bound to the layout as BR.config, which gives it access to the title bar, the save action
     * and the photo picker.
     */
    inner class SettingAvatarConfig {

        /**
         * The title's back action finishes without setting a result.
         */
        val titleEntity: TitleEntity =
            TitleEntity(getString(R.string.key_avatar_settings)) { finish() }


        fun save() {
            // Passes the activity itself to the view model along with the save request.
            stateViewModel?.disposeIntent(SetAvatarAction.SaveImgAction(this@SettingAvatarActivity))
        }

        fun systemPic() {
            // Opens the photo chooser with this activity as its host.
            PictureChooseUtils.choosePhoto(this@SettingAvatarActivity)
        }
    }

}
