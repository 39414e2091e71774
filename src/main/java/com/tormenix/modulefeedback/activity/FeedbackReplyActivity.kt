/*
 * Lets the user reply to a feedback order with text and uploaded images. A picked image comes back
 * in onActivityResult, is compressed by Luban in compressPic, and is then uploaded by uploadImg,
 * which inserts the returned URL into imgList and refreshes the grid adapter. Submitting hands the
 * order number, text and imgList to the view model. When the view model reports success, a dialog
 * posts a FEEDBACK_REPLY event on LiveEventBus and closes the screen.
 */
package com.tormenix.modulefeedback.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cc.shinichi.library.ImagePreview
import com.blankj.utilcode.util.ActivityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.common.base.BasePermission2Activity
import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.pictureselector.FileUtils
import com.tormenix.common.pictureselector.PictureBean
import com.tormenix.common.utils.PictureChooseUtils
import com.tormenix.common.utils.clickWithTrigger
import com.tormenix.common.view.CommonDialog
import com.tormenix.database.AppDataBase
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.LoadingDialog
import com.tormenix.modulefeedback.R
import com.tormenix.modulefeedback.adapter.FeedBackAdapter
import com.tormenix.modulefeedback.adapter.FeedBackImg
import com.tormenix.modulefeedback.databinding.ActivityFeedbackReplyBinding
import com.tormenix.modulefeedback.repository.AppRepository
import com.tormenix.modulefeedback.viewmodel.FeedbackReplyViewModel
import com.example.module_network.manager.UserManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class FeedbackReplyActivity : BasePermission2Activity<ActivityFeedbackReplyBinding, FeedbackReplyViewModel>(){


    /**
     * The list starts with one entry with an empty path, which acts as the add button and stays
     * last. Uploaded images are inserted before it, so imgList.size - 1 is the image count. For
     * example, after two uploads the size is 3 and the label reads "2/4".
     */
    private var imgList:MutableList<FeedBackImg> = mutableListOf(FeedBackImg(true,""))
    private lateinit var adapter: FeedBackAdapter
    /**
     * Lazy, so the dialog is built on first use, after the activity exists; compression, upload
     * and view-model loading all share this one instance.
     */
    private val loadingDialog by lazy { LoadingDialog(this)}
    override fun getBinding(inflater: LayoutInflater?): ActivityFeedbackReplyBinding {
       return ActivityFeedbackReplyBinding.inflate(inflater!!)
    }

    override fun init() {
        // The intent extra overrides the companion value when present; otherwise the value set by
        // start is kept.
        intent.getStringExtra("orderNo")?.let { orderNo = it }
        adapter = FeedBackAdapter().apply {
            setNewInstance(imgList)
            addChildClickViewIds(R.id.imgClose)
            addChildClickViewIds(R.id.imgView)
            // Child clicks are dispatched by view id; each branch works on the adapter position of
            // the tapped item.
            setOnItemChildClickListener { adapter, view, position ->
                if(view.id == R.id.imgClose){
                    // Removing shifts every later item down by one, so the list is reset and fully
                    // redrawn, and the counter is recomputed from the new size.
                    imgList.removeAt(position)
                    this@apply.setNewInstance(imgList)
                    adapter.notifyDataSetChanged()
                    binding.tvImgNum.setText("${imgList.size - 1}/4")
                }else if(view.id == R.id.imgView){
                    val imagePath = getItem(position).imgPath

                    // An empty path marks the add entry, so only real images open the preview.
                    if(imagePath.isNotEmpty()){
                        ImagePreview.getInstance()
                            .setContext(this@FeedbackReplyActivity)
                            .setIndex(0)
                            .setImage(imagePath)
                            .setShowDownButton(false)
                            .start()
                    }

                }else if(view.id == R.id.cl_item_add){
                    // Only the add entry opens the picker; the chosen picture is handled in
                    // onActivityResult.
                    if(getItem(position).imgPath.isEmpty()){
                        PictureChooseUtils.choosePhotoWithCropFree(
                            this@FeedbackReplyActivity,
                            PictureChooseUtils.Source.Picture
                        )
                    }

                }
            }

        }

        binding.apply {
            tvOrderNo.text = orderNo

            etContent.setOnInPutListener {
                // Switches the submit text colour depending on whether the content is empty; this
                // is visual only, because the click handler checks the text again.
                if(it!!.isNotEmpty()){
                    tvSubmit.setTextColor(Color.parseColor("#016FFF"))
                }else{
                    tvSubmit.setTextColor(Color.parseColor("#999DA8"))
                }
            }

            tvSubmit.clickWithTrigger {
                val inputContent = etContent.getContentText()
                // Empty text blocks submission even when images are attached; a toast is shown and
                // nothing is sent.
                if(inputContent!!.isEmpty()){
                    ToastUtil.showCenterMsg(getString(R.string.key_feedback_input))
                    return@clickWithTrigger
                }
                // The whole imgList is passed, including the trailing add entry with its empty
                // path.
                mViewModel.reply(orderNo, inputContent,imgList)
            }

            tvImgNum.text = "${imgList.size - 1}/4"

            recycleView.layoutManager = GridLayoutManager(this@FeedbackReplyActivity,3)
            recycleView.adapter = adapter
            imgBack.setOnClickListener {
                finish()
            }
        }
    }

    override fun observer() {
        super.observer()
        mViewModel.apply {
            // Only a true value opens the success dialog; false is ignored.
            isUploadSuccess.observe(this@FeedbackReplyActivity){
                if(it){
                    showConfimDialog()
                }
            }

            // The view model's loading state drives the same dialog used by compression and
            // upload, so one may dismiss what the other showed.
            isShowLoading().observe(this@FeedbackReplyActivity){
                if(it){
                    loadingDialog.showLoading()
                }else{
                    loadingDialog.dismissLoading()
                }
            }
        }

    }

    private fun showConfimDialog(){
        val dialog = CommonDialog(this,getString(R.string.key_reply_succeeded), false,getString(R.string.key_confirm),"")
        dialog.setRightInvoke {
            dialog.dismiss()
            // The event is posted before finish so that subscribers to this key learn of the
            // reply.
            LiveEventBus.get("FEEDBACK_REPLY", Boolean::class.javaObjectType).post(true)
            finish()
        }
        dialog.show()
        // The dialog cannot be cancelled, so the confirm button, which posts the event and
        // finishes, is the only way out.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with another request code, or with no data (for example a cancelled pick), are
        // ignored.
        if (requestCode == 21 && data != null) {
            val bean = data.getParcelableExtra<PictureBean>("picture_result")
           if(bean != null){
               compressPic(bean.path)

           }
        }
    }

    override fun setStatusBarColor(): Int {
        return R.color.white
    }

    companion object{
       /**
        * init reads this value, refreshed from the intent extra, which start sets before the
        * activity is created.
        */
       private var orderNo = ""
        /**
         * The order number is stored both in the companion field and as an extra; init prefers the
         * extra.
         */
        fun start(context: Context, orderNo:String){
            Companion.orderNo = orderNo
            val intent = Intent(context,FeedbackReplyActivity::class.java)
            intent.putExtra("orderNo",orderNo)
            context.startActivity(intent)
        }
    }

    /**
     * Shows loading here; it is dismissed in onError or at the end of uploadImg.
     */
    private fun compressPic(path:String){
        loadingDialog.showLoading()
        // ignoreBy(100) makes Luban skip compressing files below that size in KB.
        Luban.with(this)
            .load(path)
            .setTargetDir(FileUtils.getImageCacheDir(this))
            .ignoreBy(100)
            .filter { path ->
                var result = true
                // An empty path or a name ending in .gif, in any letter case, returns false, so
                // Luban does not compress that file.
                if (TextUtils.isEmpty(path) || path!!.lowercase().endsWith(".gif")) {
                    result = false
                }
                result
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(index: Int, compressFile: File?) {
                    if (compressFile != null) {
                        // The callback is not a suspend context, so the upload runs in
                        // lifecycleScope, which is cancelled when the activity is destroyed.
                        lifecycleScope.launch {
                            uploadImg(compressFile.absolutePath)
                        }
                    }
                }

                override fun onError(index: Int, e: Throwable?) {
                    loadingDialog.dismissLoading()
                    ToastUtil.showCenterMsg(getString(R.string.key_uploadpicture_fail))
                }
            }).launch()
    }

    suspend fun uploadImg(path: String) {
        val options = HashMap<String, String>()
        val appdb = AppDataBase.getInstance(this)
        val dao = appdb.userInfoDao()
        val user = dao.findUser()
        options["userId"] = user.id.toString()
        options["token"] = user.token

        val file = File(path)
        // The file is sent as a single multipart form part named "file", keeping its own file
        // name.
        val fileBody: RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val requestBody = MultipartBody.Builder()
            .addFormDataPart("file", file.name, fileBody)
            .setType(MultipartBody.FORM)
            .build()

        val repository = AppRepository(this)
        try {
            // Only the request runs on the IO dispatcher; the list and view updates below run back
            // on the coroutine's original dispatcher.
            val response = withContext(Dispatchers.IO) {
                repository.uploadPic("feedback",UserManager.getHeaders(application), requestBody.parts)
            }
            if (response.isSuccessful) {
                // Only a body code of 101 adds the image; a different code, an unsuccessful HTTP
                // status or an exception shows the same network-error toast.
                if(response.body()!!.code == 101){
                    val url = response.body()!!.data?.url
                    // Inserting at size - 1 keeps the add entry last: [add] becomes [url, add],
                    // and the label reads "1/4". A null URL is stored as an empty string.
                    imgList.add(imgList.size - 1, FeedBackImg(false,url?:""))
                    adapter.setNewInstance(imgList)
                    adapter.notifyDataSetChanged()
                    binding.tvImgNum.text = "${imgList.size - 1}/4"
                }else{
                    ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                }
            }else{
                ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
            }
        }catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
        }
        // Reached after success, failure or a caught exception, so loading always ends here once
        // the upload finishes.
        loadingDialog.dismissLoading()



    }

    override fun initDialog(permissionBean: PermissionBean) {
        // A permission dialog is built only while this activity is on top of the stack.
        if(ActivityUtils.getTopActivity() !is FeedbackReplyActivity) return
        //移除上一个弹窗
        if (null != permissionDialog) {
            // Any previous dialog is dismissed if visible and then destroyed, so at most one
            // permission dialog is held at a time.
            if (permissionDialog!!.isVisible) {
                permissionDialog?.dismissDialog()
            }
            permissionDialog?.onDestroy()
            permissionDialog = null
        }
        permissionDialog = PermissionDialog(permissionBean)
        permissionDialog?.showDialog(supportFragmentManager)
    }

}
