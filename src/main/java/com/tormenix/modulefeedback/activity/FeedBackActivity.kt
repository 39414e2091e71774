/*
 * Builds the feedback screen, where a user picks a label for a device, types text, attaches up to
 * four pictures and submits them through FeedBackViewModel, which receives FeedBackAction intents
 * and sends back FeedBackEvent values. Pictures take one path: the picker result arrives in
 * onActivityResult, compressPic shrinks the file with Luban, and uploadImg sends it as multipart
 * and inserts the returned URL into imgList. imgList is shared by the activity, the adapter and
 * the submit actions, and always keeps an add-slot entry at its end. Dialog results come back
 * through onClick, keyed by each dialog's event type string.
 */
package com.tormenix.modulefeedback.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import cc.shinichi.library.ImagePreview
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.manager.UserManager
import com.tormenix.common.base.BasePermission2Activity
import com.tormenix.common.beans.PermissionBean
import com.tormenix.login.dialog.CaptchaCheckDialog
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.pictureselector.FileUtils
import com.tormenix.common.pictureselector.PictureBean
import com.tormenix.common.refactor.bean.GeneralDialogData
import com.tormenix.common.refactor.bean.GeneralDialogType
import com.tormenix.common.refactor.dialog.showGeneralDialog
import com.tormenix.common.utils.PictureChooseUtils
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.common.view.CommonListDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.FeedbackDevice
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.utils.ToastUtil
import com.tormenix.modulefeedback.BR
import com.tormenix.modulefeedback.R
import com.tormenix.modulefeedback.adapter.FeedBackAdapter
import com.tormenix.modulefeedback.adapter.FeedBackImg
import com.tormenix.modulefeedback.databinding.ActivityFeedBackBinding
import com.tormenix.modulefeedback.dialog.FeedBackLabelListDialog
import com.tormenix.modulefeedback.repository.AppRepository
import com.tormenix.modulefeedback.viewmodel.FeedBackAction
import com.tormenix.modulefeedback.viewmodel.FeedBackEvent
import com.tormenix.modulefeedback.viewmodel.FeedBackViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.HashMap
import java.util.Locale

class FeedBackActivity : BasePermission2Activity<ActivityFeedBackBinding, FeedBackViewModel>(),
    DialogClickEventListener {

    companion object {
        /**
         * Puts the device under the "feedbackInfo" extra; initViewModel later hands this same
         * intent to the view model as ParseArguments.
         */
        fun start(context: Context, feedbackDevice: FeedbackDevice) {
            val intent = Intent(context, FeedBackActivity::class.java)
            intent.putExtra("feedbackInfo", feedbackDevice)
            context.startActivity(intent)
        }
    }

    /**
     * The single initial entry is the add slot, flagged true and with an empty path. Uploads are
     * inserted at size - 1, so the add slot stays last. Every count label shows size - 1. For
     * example, after two uploads the list holds three entries and the label reads "2/4".
     */
    private var imgList: MutableList<FeedBackImg> = mutableListOf(
        FeedBackImg(
            true, ""
        )
    )

    private val loadingDialog: BlackLoadingDialog by lazy {
        BlackLoadingDialog(this, canCancel = false)
    }

    /**
     * The adapter is given the same imgList instance, so every removal or insertion is followed by
     * setNewInstance and notifyDataSetChanged to redraw it.
     */
    private val feedBackAdapter: FeedBackAdapter by lazy {
        FeedBackAdapter().apply {
            setNewInstance(imgList)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.imgClose -> {
                        imgList.removeAt(position)
                        this@apply.setNewInstance(imgList)
                        adapter.notifyDataSetChanged()
                        // Recomputes the count from the list after removal, so removing one of
                        // three entries changes "2/4" to "1/4".
                        binding.tvImgNum.text = "${imgList.size - 1}/4"
                    }
                    R.id.imgView -> {
                        val currUrl = this@apply.getItem(position).imgPath
                        // Only uploaded entries have a path, so tapping the empty add slot opens
                        // no preview.
                        if (currUrl.isNotEmpty()) {
                            ImagePreview.getInstance()
                                .setContext(this@FeedBackActivity)
                                .setIndex(0)
                                .setImage(currUrl)
                                .setShowDownButton(false)
                                .start()
                        }
                    }
                    R.id.cl_item_add -> {
                        val currUrl = this@apply.getItem(position).imgPath
                        // The picker opens only from the entry with an empty path, which is the
                        // add slot. Its result comes back through onActivityResult.
                        if (currUrl.isEmpty()) {
                            PictureChooseUtils.choosePhotoWithCropFree(
                                this@FeedBackActivity,
                                PictureChooseUtils.Source.Picture
                            )
                        }
                    }
                }
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel.disposeIntent(FeedBackAction.ParseArguments(intent))
    }

    override fun setTransparent() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
    }

    override fun getBinding(layoutInflater: LayoutInflater?): ActivityFeedBackBinding {
        // Throws if the base class passes a null inflater. FeedBackConfig is created here, so its
        // title takes whatever device name the view model holds at this moment.
        return ActivityFeedBackBinding.inflate(layoutInflater!!).apply {
            setVariable(BR.state, mViewModel)
            setVariable(BR.config, FeedBackConfig())
            setVariable(BR.adapter, feedBackAdapter)
            setLifecycleOwner(this@FeedBackActivity)
        }
    }

    override fun init() {
        with(binding) {
            // Only the add slot exists at this point, so this shows "0/4".
            tvImgNum.text = "${imgList.size - 1}/4"
            recycleView.adapter = adapter
        }
    }

    override fun observer() {
        super.observer()
        lifecycleScope.launch {
            // The safe call means no events are collected if viewEvents is null at the time
            // observer runs.
            mViewModel.viewEvents?.collect() {
                when (it) {
                    is FeedBackEvent.ShowLoading -> {
                        loadingDialog.showLoading()
                    }
                    is FeedBackEvent.HideLoading -> {
                        loadingDialog.dismiss()
                    }
                    is FeedBackEvent.ShowCaptchaDialog -> {
                        // The captcha result comes back through onClick under the
                        // CaptchaCheckDialog class name, and onClick then resubmits the feedback.
                        showCaptchaDialog()
                    }
                    is FeedBackEvent.NetWorkError -> {
                        ToastUtil.showCenterMsg(getString(R.string.key_update_failedreason1))
                    }
                }
            }
        }
        mViewModel.isAddSuccess.observe(this) {
            // An empty value is ignored. Any non-empty value shows the success dialog, and
            // confirming it through "FeedBackSuccess" closes the screen.
            if (it.isNotEmpty()) {
                showGeneralDialog(
                    supportFragmentManager,
                    GeneralDialogData.Builder()
                        .setGeneralType(GeneralDialogType.ContentConfirm)
                        .setEventType("FeedBackSuccess")
                        .setContent(mViewModel.getString(R.string.key_feedback_help_tips))
                        .build()
                )
            }
        }
    }

    fun showCaptchaDialog() {
        val captchaCheckDialog = CaptchaCheckDialog()
        captchaCheckDialog.showDialogLossState(supportFragmentManager, "CaptchaCheckDialog")
    }

    /**
     * Sends the system back action through exit, the same path as the title bar back button, so
     * unsent text is not dropped silently.
     */
    override fun onBackPressed() {
        exit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only an OK result for request code 21 that carries a PictureBean under
            // "picture_result" starts compression. Any other result is ignored.
            21 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        data?.getParcelableExtra<PictureBean>("picture_result")?.apply {
                            compressPic(path)
                        }
                    }
                }
            }
        }
    }

    private fun compressPic(path: String) {
        LogUtils.d(path)
        // The loading dialog is dismissed in onError or at the end of uploadImg.
        loadingDialog.showLoading()
        Luban.with(this)
            .load(path)
            .setTargetDir(FileUtils.getImageCacheDir(this))
            .ignoreBy(100)
            .filter { path ->
                !(TextUtils.isEmpty(path) || path.lowercase(Locale.getDefault())
                    .endsWith(".gif"))
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {

                }

                // The upload is a suspend call, so it runs in lifecycleScope and is tied to this
                // activity's lifecycle.
                override fun onSuccess(index: Int, compressFile: File?) {
                    compressFile?.run {
                        lifecycleScope.launch {
                            uploadImg(compressFile.absolutePath)
                        }
                    }
                }

                override fun onError(index: Int, e: Throwable?) {
                    loadingDialog.dismiss()
                    ToastUtil.showCenterMsg(getString(R.string.key_uploadpicture_fail))
                }

            }).launch()
    }

    private fun exit() {
        // The confirmation dialog appears only if the text is non-empty. A null or empty text
        // closes the screen at once. Confirming the dialog arrives in onClick as "FeedBackQuit"
        // and calls finish.
        if (mViewModel.inputContent.get()?.isNotEmpty() == true) {
            showGeneralDialog(
                supportFragmentManager,
                GeneralDialogData.Builder()
                    .setGeneralType(GeneralDialogType.ContentConfirmH)
                    .setEventType("FeedBackQuit")
                    .setContent(getString(R.string.key_confirm_quitfeedback))
                    .build()
            )
        } else {
            finish()
        }
    }

    /**
     * Bound to the layout as BR.config. It is inner because its title, label picker and submit
     * actions read the activity's view model and imgList.
     */
    inner class FeedBackConfig() {
        val titleEntity = TitleEntity(
            mViewModel.feedbackInfo.value?.deviceName ?: "",
            backListener = {
                exit()
            }
        )

        fun selectLabel() {
            KeyboardUtils.hideSoftInput(this@FeedBackActivity)
            val valueList = mutableListOf<CommonListDialog.CommonListDialogData>()
            val selectedLabelId = mViewModel.selectedLabel.value?.labelId
            // Builds one row for each child label of the device. A row is marked selected only
            // when a label is already chosen and its labelId matches, so no row is marked before
            // the first choice. The choice returns through onClick as an Int labelId.
            mViewModel.feedbackInfo.value?.child?.forEach() {
                valueList.add(
                    CommonListDialog.CommonListDialogData(
                        it.labelId, it.labelName, selectedLabelId != null && selectedLabelId == it.labelId
                    )
                )
            }
            FeedBackLabelListDialog.showFeedBackLabelDialog(supportFragmentManager, valueList)
        }

        /**
         * Checks the label first, then the text. A missing label shows the select-tag toast. The
         * return inside let leaves submitData, so the elvis branch never also fires. imgList is
         * passed whole, with the add slot included.
         */
        fun submitData() {
            mViewModel.selectedLabel.value?.let {
                val content = mViewModel.inputContent.get() ?: ""
                if (content.isEmpty()) {
                    ToastUtil.showCenterMsg(getString(R.string.key_input_feedback))
                    return
                }
                mViewModel.disposeIntent(
                    FeedBackAction.AddFeedback(
                        imgList, it, content
                    )
                )
            } ?: ToastUtil.showCenterMsg(getString(R.string.key_select_tag))
        }
    }

    override fun setStatusBarColor(): Int {
        return R.color.app_main_color
    }

    suspend fun uploadImg(path: String) {
        val customMap: HashMap<String, String> = HashMap<String, String>()
        val appDataBase = AppDataBase.getInstance(this)
        val userInfo = appDataBase.userInfoDao().findUser()
        customMap["userId"] = userInfo.id.toString()
        customMap["token"] = userInfo.token

        val file = File(path)
        val fileType = "multipart/form-data"
        val requestBody = RequestBody.create(
            fileType.toMediaTypeOrNull(), file
        )
        val body = MultipartBody.Builder()
            .addFormDataPart(
                "file",
                file.name,
                requestBody
            )
            .setType(MultipartBody.FORM)
            .build()


        val repository = AppRepository(this)
        try {
            // The network call runs on the IO dispatcher. The response is handled after
            // withContext returns, back on the coroutine's original dispatcher, where the list and
            // views are updated.
            val task = withContext(Dispatchers.IO) {
                return@withContext repository.uploadPic(
                    "feedback",
                    UserManager.getHeaders(application),
                    body.parts,
                )
            }
            if (task.isSuccessful) {
                // a missing body throws and is reported by the catch below
                if (task.body()!!.code == 101) {
                    // Inserts just before the add slot. A null URL becomes an empty path, and that
                    // entry then behaves like the add slot on taps.
                    imgList.add(
                        imgList.size - 1, FeedBackImg(
                            false, task.body()!!.data?.url ?: ""
                        )
                    )
                    feedBackAdapter.setNewInstance(imgList)
                    feedBackAdapter.notifyDataSetChanged()
                    binding.tvImgNum.text = "${imgList.size - 1}/4"
                } else {
                    ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                }
            } else {
                ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
        }
        // Runs after success, after both failure toasts and after a caught exception, ending the
        // loading shown by compressPic.
        loadingDialog.dismiss()
    }


    override fun initDialog(permissionBean: PermissionBean) {
        // Does nothing unless this activity is on top. Any existing permission dialog is dismissed
        // if visible and then destroyed before a new one is shown, so the field never holds two.
        if(ActivityUtils.getTopActivity() is FeedBackActivity) {
            permissionDialog?.run {
                if (isVisible) {
                    dismissDialog()
                }
                onDestroy()
                permissionDialog = null
            }
            permissionDialog = PermissionDialog(permissionBean)
            permissionDialog?.showDialog(supportFragmentManager)
        }
    }

    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.ConfirmEvent -> {
                when (dialogEventType.type) {
                    // Label choices are matched by the list dialog's simple class name. A params
                    // value that is not an Int is ignored.
                    FeedBackLabelListDialog::class.simpleName.toString() -> {
                        (dialogEventType.params as? Int)?.run {
                            mViewModel.disposeIntent(FeedBackAction.ChangeSelectedLabel(this))
                        }
                    }
                    "FeedBackSuccess", "FeedBackQuit" -> {
                        finish()
                    }
                    // Resubmits only if a label is still selected, using the current text or an
                    // empty string, through CaptchaCheckSuccess.
                    CaptchaCheckDialog::class.simpleName -> {
                        mViewModel.selectedLabel.value?.let { selectedLabel ->
                            val content = mViewModel.inputContent.get() ?: ""
                            mViewModel.disposeIntent(
                                FeedBackAction.CaptchaCheckSuccess(
                                    imgList, selectedLabel, content
                                )
                            )
                        }
                    }
                }
            }
            else -> {}
        }
    }

    override fun getSelectAndClipTypeForPictureAfterPermission(): Pair<PictureChooseUtils.Source, Int> {
        // Tells the base permission flow which picker source to open once permission is granted.
        return Pair(PictureChooseUtils.Source.Picture, 2)
    }
}
