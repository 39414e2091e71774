/*
 * Lets the user edit and resubmit a post passed in through the intent, with its text, up to four
 * photos and a privacy level. The photo list is shared by the grid adapter and the upload code. An
 * entry with id -101 acts as an "add photo" tile and is taken out before posting or checking for
 * emptiness. On post, remote https images are kept as URLs and local ones are compressed and
 * uploaded. The observer of the upload result then adds the remote URLs in front and sends the
 * repost. Picker results come back through an application-scoped CommunityViewModel.
 */
package com.tormenix.module_community.activity

import android.annotation.SuppressLint
import android.os.Build
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tormenix.common.view.DialogOnListener
import com.tormenix.common.view.DialogUtil
import com.tormenix.common.view.MsgLoadingDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.ReportPostBean
import com.tormenix.database.bean.ResUploadMorePicBean
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_community.BR
import com.tormenix.module_community.R
import com.tormenix.module_community.adapter.SelectPhotoAdapter
import com.tormenix.module_community.databinding.ActivityRePostBinding
import com.tormenix.module_community.dialog.SelectPicResDialog
import com.tormenix.module_community.listener.CompressListener
import com.tormenix.module_community.viewmodel.CommunityViewModel
import com.tormenix.module_community.viewmodel.PostViewModel
import java.io.File
import org.greenrobot.eventbus.EventBus

class RePostActivity : BaseViewDataActivity<PostViewModel>() {
    /**
     * Application-scoped, so its camera and gallery lists can still hold results from an earlier
     * screen until initViewModel clears them.
     */
    lateinit var communityViewModel:CommunityViewModel
    private lateinit var binding: ActivityRePostBinding
    /**
     * Id of the post being reposted, sent with every reportRePost call.
     */
    private var postId :Long = 0L
    /**
     * Privacy level: 0 for everyone, 1 for friends, 2 for the remaining radio button, as mapped in
     * the rgPrivate listener.
     */
    var privateCode: Int = 0
    /**
     * Backing list handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    var photoList:MutableList<LocalMedia> = ArrayList()
    private val loadingDialog: MsgLoadingDialog by lazy {
        MsgLoadingDialog(this)
    }

    /**
     * Returns the real photos without the placeholder, for the preview. The placeholder is kept
     * last, so each index equals temp's size when added and preview positions still match the
     * grid.
     */
    fun getLocalMediaList ():ArrayList<LocalMedia>{
        val temp = ArrayList<LocalMedia> ()
        photoList.forEachIndexed { index, localMedia ->
            if(localMedia.id!=-101L){
                temp.add(index,localMedia)
            }
        }
        return temp
    }
    override fun getDataBindingConfig(): DataBindingConfig {
        // The cast throws if the "repost" extra is missing or of another type.
        val repost = intent.getSerializableExtra("repost") as ReportPostBean
        postId = repost.id
        // A missing privacy value falls back to 0, the "everyone" option.
        privateCode = repost.privacy?:0
        photoList.clear()
        // Existing images are URLs. Wrapping them as LocalMedia lets them share the grid, and
        // post() later recognises them by their https path.
        repost.images?.forEach {
            photoList.add(LocalMedia.generateHttpAsLocalMedia(it))
        }
        isShowAddPhoto()
        var userInfo = AppDataBase.getInstance(this).userInfoDao().findUser()
        return DataBindingConfig(R.layout.activity_re_post,
            BR.model, stateViewModel)
            .addBindingParam(BR.user,userInfo)
            .addBindingParam(BR.reportPost,repost)
            .addBindingParam(BR.config,Config())
            .addBindingParam(BR.adapter,adapter)
    }

    override fun initObserve() {
        binding = getBinding<ActivityRePostBinding>()!!
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // Only the first captured photo is taken and inserted before the placeholder.
        communityViewModel.cameraMutableList.observe(this) {
            if (!it.isNullOrEmpty()) {
                isShowAddPhoto(it[0])
                adapter.notifyDataSetChanged()
            }
        }
        communityViewModel.pictureMutableList?.observe(this) {
            if (!it.isNullOrEmpty()) {
                // The gallery result replaces the whole selection, since the picker was seeded
                // with adapter.data.
                photoList.clear()
                photoList.addAll(it)
            }
            isShowAddPhoto()
            adapter.notifyDataSetChanged()
        }
        stateViewModel?.isShowDialog()?.observe(this){
            if (it) {
                if (!loadingDialog.isShowing) {
                    loadingDialog.showLoading()
                }
            } else {
                // Hiding is delayed 500 ms on a background thread and then done on the UI thread,
                // so a quick request does not just flash the dialog.
                Thread{
                    Thread.sleep(500)
                    runOnUiThread{
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                    }
                }.start()
            }
        }
        // Fires after the local photos are uploaded. The remote URLs kept in picUrl are put in
        // front, so with two remote and one local photo the list is remote, remote, uploaded.
        stateViewModel?.getUploadMorePicBean()?.observe(this) {
            if(!it.isNullOrEmpty()){
                val content = binding.etContent.text.toString()
                it.addAll(0, picUrl)
                stateViewModel?.reportRePost(content,it,privateCode
                    ,intent.getLongExtra("checkId",0),postId)
            }
        }
        stateViewModel?.isPostResult()?.observe(this){
            // Code 101 means success. After 600 ms a "REPOST_SUCCESS" event is posted on the
            // EventBus and the screen closes. Code 501 shows the sensitive-words warning.
            if (it.code==101){
                Thread{
                    Thread.sleep(600)
                    EventBus.getDefault().post("REPOST_SUCCESS")
                    runOnUiThread{
                        finish()
                    }
                }.start()
            }else if (it.code==501){
                showDialog(R.drawable.ic_warn,
                    "", getString(R.string.key_sensitive_words),
                    "","",getString(R.string.key_ok),2)
            }

        }
        stateViewModel?.isPostPicResult()?.observe(this){
            if (it) {
                showDialog(R.drawable.ic_warn,
                    "", getString(R.string.key_sensitive_photos),
                    "","",getString(R.string.key_ok),1)
                // Reset to false so the warning is not shown again when the latest LiveData value
                // is delivered to an observer later.
                stateViewModel?.isPostPicResult()!!.value=false
            }
        }

        binding.rgPrivate.setOnCheckedChangeListener{ group, checkedId ->
            privateCode = when (checkedId) {
                R.id.every -> 0
                R.id.friends -> 1
                else -> 2
            }
        }
        binding.etContent.setMaxByteLength(800)

    }

    override fun initViewModel() {
        super.initViewModel()
        // Clears picker results left in the shared view model so an old selection does not replace
        // this post's photos. A null value is skipped.
        communityViewModel = getApplicationScopeViewModel(CommunityViewModel::class.java)
        (communityViewModel.cameraMutableList.value as ArrayList<LocalMedia>?)?.clear()
        (communityViewModel.pictureMutableList.value as ArrayList<LocalMedia>?)?.clear()
    }

    /**
     * Images that are already remote, collected in post() and sent without uploading again.
     */
    val picUrl = mutableListOf<ResUploadMorePicBean>()
    @SuppressLint("WrongConstant", "NotifyDataSetChanged")
    inner class Config{
        fun back() {
            showDialog(R.drawable.ic_gallery,
                getString(R.string.key_community_discard),getString(R.string.key_community_discard_description)
                ,getString(R.string.key_button_discard),getString(R.string.key_cancel),"",0)

        }

        // Drops the placeholder so only real photos are counted and sent. removeIf needs API 24,
        // so older devices use an iterator.
        fun post() {
            if(Build.VERSION.SDK_INT>=24) photoList.removeIf {
                it.id == -101L
            } else photoList.iterator().also {
                while (it.hasNext()){
                    if(it.next().id==-101L) it.remove()
                }
            }
            // With no photos a toast is shown and the placeholder is put back, since it was
            // removed above.
            if (photoList.isEmpty()) {
                ToastUtil.showCenterMsg(R.string.key_noPhoto_popup)
                isShowAddPhoto()
                adapter.notifyDataSetChanged()
                return
            }
            // Results are stored by index so the upload array follows the order of the local
            // photos, whatever order the compressions finish in.
            picUrl.clear()
            // Splits photos by path. Ones containing "https:" go straight into picUrl, and the
            // rest are returned for compression.
            val localPhotos = photoList.filter {
                val path = it.realPath?: it.path
                if (path.contains("https:")) {
                    picUrl.add(ResUploadMorePicBean(path))
                }
                !path.contains("https:")
            }
            val imgArr = arrayOfNulls<String>(localPhotos.size)
            val compressPics = mutableListOf<String>()
            localPhotos.forEachIndexed { index, localMedia ->
                var path =localMedia.realPath?: localMedia.path
                stateViewModel?.compressPic(this@RePostActivity, path,object : CompressListener{
                    override fun onStart() {

                    }

                    override fun onSuccess(compressFile: File) {
                        localMedia.compressPath=compressFile.absolutePath
                        // Compression callbacks may finish in any order, so slot writes and the
                        // count are guarded. The upload starts once the finished count reaches
                        // localPhotos.size.
                        synchronized(compressPics) {
                            imgArr[index] = localMedia.compressPath
                            compressPics.add(localMedia.compressPath)
                            if (compressPics.size == imgArr.size) {
                                stateViewModel?.upLoadPostPic(imgArr)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                    }

                })

            }
            // When every photo is remote, nothing is compressed, so the repost is sent here with
            // picUrl alone. photoList holds no placeholder at this point.
            if (picUrl.size != 0 && picUrl.size==photoList.size) {
                val content = binding.etContent.text.toString()

                stateViewModel?.reportRePost(content,picUrl,privateCode
                    ,intent.getLongExtra("checkId",0),postId)
            }

        }
    }

    // An item with id -101 is the trailing "add photo" placeholder; at most 4 items are kept.
    @SuppressLint("WrongConstant")
    fun isShowAddPhoto(pic: LocalMedia? =null) {
        // Without a placeholder, the new photo and then a fresh placeholder are added at the end.
        // Otherwise the photo goes just before the existing placeholder.
        if (photoList.none { it.id==-101L }) {
            if (pic != null) {
                photoList.add(pic)
            }
            val localMedia = LocalMedia()
            localMedia.id = -101L
            photoList.add(photoList.size,localMedia)
        }else{
            if(pic!=null){
                photoList.add(photoList.size-1,pic)
            }
        }
        // Only one item is removed. For example, with three photos plus the placeholder, adding a
        // photo gives five items, and the placeholder is dropped, leaving four photos.
        if (photoList.isNotEmpty() && photoList.size > 4) {
            photoList.removeLast()
        }
    }


    private fun showDialog(
        iconId:Int,
        title: String,
        msg: String,
        cancelText: String,
        confirmText: String,
        confirmCenterText: String,
                  type : Int ) {
        // The placeholder is stripped for the emptiness check and restored before a dialog shows.
        if (Build.VERSION.SDK_INT>=24) photoList.removeIf {
            it.id == -101L
        } else photoList.iterator().also {
            while (it.hasNext()){
                if(it.next().id==-101L) it.remove()
            }
        }
        // With blank text and no photos there is nothing to lose, so the screen closes without
        // asking.
        if ((binding.etContent.text.isNullOrBlank())&&(photoList.size <= 0)){
            finish()
            return
        }
        isShowAddPhoto()
        adapter.notifyDataSetChanged()
        DialogUtil.showIconTitle(this,iconId,title, msg,cancelText,confirmText,confirmCenterText,object :
            DialogOnListener {
            override fun onCancel(){
                // For type 0 the cancel slot carries the discard label, so pressing it closes the
                // screen. Other types only inform.
                if (type == 0) {
                    finish()
                }

            }
            override fun onConfirm() {
            }
        })
    }


    /**
     * Does not call super, so Back leaves only through the discard dialog or the empty-content
     * case in showDialog.
     */
    override fun onBackPressed() {
        showDialog(R.drawable.ic_gallery,
            getString(R.string.key_community_discard),getString(R.string.key_community_discard_description)
            ,getString(R.string.key_button_discard),getString(R.string.key_cancel),"",0)

    }

    internal val dialog: SelectPicResDialog by lazy {
        SelectPicResDialog(this,object : SelectPicResDialog.PicOnclickListener{
            override fun albunOnClick() {
                LogUtils.d("selectAlbum : picture size : "+adapter.data.size+",picture detail : "+adapter.data.toString())
                val selectionModel = PictureSelector.create(this@RePostActivity).openGallery(
                    SelectMimeType.ofImage())
                // Passes the current grid items so the gallery can start with them selected.
                communityViewModel.selectAlbum(selectionModel,adapter.data)
            }

            override fun photoOnClcik() {
                val selectionModel = PictureSelector.create(this@RePostActivity).openCamera(
                    SelectMimeType.ofImage())
                communityViewModel.selectPhoto(selectionModel)
            }


        })
    }

    internal val adapter by lazy {
        SelectPhotoAdapter().apply {
            this.setNewInstance(photoList)
            this.setOnItemClick(object : SelectPhotoAdapter.OnItemClick() {
                @SuppressLint("NotifyDataSetChanged")
                override fun deletePhoto(position: Int) {
                    // The position comes from the grid, which shows photoList directly. Calling
                    // isShowAddPhoto afterwards brings back the placeholder if the list was full
                    // before.
                    photoList.removeAt(position)
                    isShowAddPhoto()
                    this@apply.notifyDataSetChanged()
                }

                override fun enlargePhoto(item: LocalMedia, position: Int) {
                    // Tapping the placeholder opens the album or camera chooser, and tapping a
                    // real photo opens the preview.
                    if (item.id == -101L) {
                        dialog.show()
                    } else {
                        communityViewModel.reviewPicture(PictureSelector.create(this@RePostActivity)
                            .openPreview(),
                            getLocalMediaList(),position)
                    }
                }
            })
        }
    }
}
