/*
 * Lets the user write a post, attach up to four images and pick who can see it, then compresses
 * and uploads the images before sending the post. photoList is the shared state: it feeds the
 * adapter and can carry one extra entry with id -101L that the grid shows as an add-photo tile.
 * isShowAddPhoto keeps that tile last and trims the list, and every path that edits photoList
 * calls it before notifying the adapter. Posting runs in order: compress each photo, upload the
 * compressed paths, then the upload-result observer submits the text, uploaded data and
 * privateCode.
 */
package com.tormenix.module_community.activity

import android.os.Build
import android.util.Log
import com.blankj.utilcode.util.BarUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tormenix.common.view.DialogOnListener
import com.tormenix.common.view.DialogUtil
import com.tormenix.common.view.MsgLoadingDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_community.BR
import com.tormenix.module_community.R
import com.tormenix.module_community.adapter.SelectPhotoAdapter
import com.tormenix.module_community.databinding.ActivityPostBinding
import com.tormenix.module_community.dialog.SelectPicResDialog
import com.tormenix.module_community.listener.CompressListener
import com.tormenix.module_community.util.logCommunityEvent
import com.tormenix.module_community.viewmodel.CommunityViewModel
import com.tormenix.module_community.viewmodel.PostViewModel
import org.greenrobot.eventbus.EventBus
import java.io.File

class PostActivity : BaseViewDataActivity<PostViewModel>() {
    /**
     * Set in initObserve from the base class binding, so it must not be read before initObserve
     * runs.
     */
    lateinit var postBinding: ActivityPostBinding
    /**
     * Assigned in initViewModel from the application scope, so its LiveData outlive this screen.
     */
    lateinit var communityViewModel: CommunityViewModel
    /**
     * Visibility sent with the post: 0 for everyone, 1 for friends, 2 for the remaining radio
     * option; the default 0 matches the first case.
     */
    var privateCode = 0
    lateinit var user: User
    /**
     * Holds selected images plus, at most, one placeholder with id -101L at the end; the adapter
     * is built on this same list.
     */
    var photoList = mutableListOf<LocalMedia>()
    
    private val loadingDialog: MsgLoadingDialog by lazy {
        MsgLoadingDialog(this)
    }
    
    /**
     * Created on first use, which is the first tap on the add-photo tile.
     */
    private val dialog: SelectPicResDialog by lazy {
        SelectPicResDialog(this, object : SelectPicResDialog.PicOnclickListener {
            override fun photoOnClcik() {
                val mPictureSelectorModel = PictureSelector.create(this@PostActivity)
                    .openCamera(SelectMimeType.ofImage())
                communityViewModel.selectPhoto(mPictureSelectorModel)
            }
            override fun albunOnClick() {
                val mPictureSelectorModel = PictureSelector.create(this@PostActivity)
                    .openGallery(SelectMimeType.ofImage())
                // adapter.data is passed in along with the gallery request.
                communityViewModel.selectAlbum(mPictureSelectorModel, adapter.data)
            }
        })
    }
    
    private val adapter: SelectPhotoAdapter by lazy {
        SelectPhotoAdapter().apply {
            setNewInstance(photoList)
            setOnItemClick(object : SelectPhotoAdapter.OnItemClick() {
                // Removing a photo can free a slot, so isShowAddPhoto runs next to bring back the
                // tile if the cap had dropped it.
                override fun deletePhoto(position: Int) {
                    photoList.removeAt(position)
                    isShowAddPhoto()
                    notifyDataSetChanged()
                }
                
                override fun enlargePhoto(item: LocalMedia, position: Int) {
                    if (item.id == -101L) { //这个代表是加入photo
                        dialog.show()
                    } else {
                        // Previews use localMediaList, which omits the tile; position lines up
                        // with it only while the tile stays last.
                        val mPictureSelectorModel = PictureSelector.create(this@PostActivity)
                            .openPreview()
                        communityViewModel.reviewPicture(
                            mPictureSelectorModel,
                            this@PostActivity.localMediaList,
                            position
                        )
                    }
                }
                
            })
        }
    }
    
    override fun getDataBindingConfig(): DataBindingConfig {
        // Uses the User passed in the intent if present, otherwise loads one from the local
        // database.
        user = intent.getSerializableExtra("user") as User?
            ?: AppDataBase.getInstance(this).userInfoDao().findUser()
        val serializable: Any? = intent.getSerializableExtra("picture_info")
        // Images chosen before this screen opened replace the list, and the add tile is then
        // appended after them.
        if (serializable != null) {
            val pictList = serializable as ArrayList<LocalMedia>
            Log.e("jjw", "getDataBindingConfig: ${pictList.size}")
            photoList.clear()
            photoList.addAll(pictList)
            isShowAddPhoto()
            adapter.notifyDataSetChanged()
        }
        return DataBindingConfig(R.layout.activity_post, BR.model, stateViewModel)
            .addBindingParam(BR.user, user)
            .addBindingParam(BR.adapter, adapter)
            .addBindingParam(BR.config, BindConfig())
    }
    
    override fun initObserve() {
        postBinding = binding as ActivityPostBinding
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        
        // Only the first captured image is used; isShowAddPhoto slots it in before the tile.
        communityViewModel.cameraMutableList.observe(this) {
            if (!it.isNullOrEmpty()) {
                isShowAddPhoto(it[0])
                adapter.notifyDataSetChanged()
            }
        }
        
        // Gallery results replace the whole list, so any tile they lack is restored by
        // isShowAddPhoto; an empty result keeps the current list.
        communityViewModel.pictureMutableList.observe(this) {
            if (!it.isNullOrEmpty()) {
                photoList.clear()
                photoList.addAll(it)
            }
            isShowAddPhoto()
            adapter.notifyDataSetChanged()
        }
        
        // The isShowing checks stop a repeated true from stacking loading calls and a false from
        // dismissing a closed dialog.
        stateViewModel?.isShowDialog()?.observe(this) {
            if (it) {
                if (!loadingDialog.isShowing)
                    loadingDialog.showLoading()
            } else {
                if (loadingDialog.isShowing)
                    loadingDialog.dismiss()
            }
        }
        // Fires after upLoadPostPic finishes; the text is read at that moment, so edits made
        // during upload are included.
        stateViewModel?.getUploadMorePicBean()?.observe(this) {
            if (!it.isNullOrEmpty()) {
                val text = postBinding.etContent.text.toString()
                stateViewModel?.handlePost(text, it, privateCode)
            }
        }
        stateViewModel?.isPostResult()?.observe(this@PostActivity) {
            // Code 101 is handled as success: the event is logged, other screens get
            // "POST_SUCCESS" on EventBus and this screen closes; 501 shows the sensitive-words
            // warning with type 2.
            if (it.code == 101) {
                val map = HashMap<String, Any>(1)
                map["post_success_number"] = 1
                logCommunityEvent("Community_post_success", map)
                EventBus.getDefault().post("POST_SUCCESS")
                finish()
            } else if (it.code == 501) {
                showDialog(
                    R.drawable.ic_warn,
                    "",
                    getString(R.string.key_sensitive_words),
                    "",
                    "",
                    getString(R.string.key_ok),
                    2
                )
            }
        }
        stateViewModel?.isPostPicResult()?.observe(this) {
            if (it) {
                showDialog(
                    R.drawable.ic_warn,
                    "",
                    getString(R.string.key_sensitive_photos),
                    "",
                    "",
                    getString(R.string.key_ok),
                    1
                )
                //只要有一张图不合法，这里流程结束
                stateViewModel?.isPostPicResult()!!.value = false
            }
        }
        postBinding.rgPrivate.setOnCheckedChangeListener { _, checkedId ->
            privateCode =
                if (checkedId == R.id.every) 0 else if (checkedId == R.id.friends) 1 else 2
        }
        // Caps the post text by byte count, not character count.
        postBinding.etContent.setMaxByteLength(800)
    }
    
    override fun initViewModel() {
        super.initViewModel()
        communityViewModel = getApplicationScopeViewModel(CommunityViewModel::class.java)
        (communityViewModel.cameraMutableList.value as ArrayList<LocalMedia>?)?.clear()
        (communityViewModel.pictureMutableList.value as ArrayList<LocalMedia>?)?.clear()
        
        val map = HashMap<String, Any>(1)
        map["create_post_uv"] = 1
        logCommunityEvent("Community_create_post", map)
    }
    
    /**
     * Adds pic before the tile when the tile exists, or appends pic then a new tile when it
     * doesn't. Then it trims one entry if the size exceeds 4. Example: three photos and the tile
     * (size 4) plus a new photo gives five entries; removeLast drops the tile, leaving four photos
     * and no add button.
     */
    fun isShowAddPhoto(pic: LocalMedia? = null) {
        if (photoList.none { it.id == -101L }) { //还没有添加按钮，追加到末尾
            if (pic != null) {
                photoList.add(pic)
            }
            val localMedia = LocalMedia()
            localMedia.id = -101L
            photoList.add(photoList.size, localMedia)
        } else {
            if (pic != null) {
                photoList.add(photoList.size - 1, pic)
            }
        }
        if (photoList.isNotEmpty()) {
            if (photoList.size > 4) {
                photoList.removeLast()
            }
        }
        
    }
    
    val localMediaList: ArrayList<LocalMedia>
        get() {
            // Copies every entry except the -101L tile; add(index, …) keeps each photo's position
            // only while the tile is last.
            val list = arrayListOf<LocalMedia>()
            photoList.forEachIndexed { index, localMedia ->
                if (localMedia.id != -101L) {
                    list.add(index, localMedia)
                }
            }
            return list
        }
    
    override fun onBackPressed() {
        // Back goes through showDialog, which closes at once when nothing has been entered.
        showDialog(
            R.drawable.ic_gallery,
            getString(R.string.key_community_discard),
            getString(R.string.key_community_discard_description),
            getString(R.string.key_button_discard),
            getString(R.string.key_cancel),
            "",
            0
        )
    }
    
    inner class BindConfig {
        fun post() {
            // The tile is removed first so the empty check and the compression loop see only real
            // images.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                photoList.removeIf { it.id == -101L }
            } else {
                val iterator = photoList.iterator()
                while (iterator.hasNext()) {
                    val number = iterator.next()
                    if (number.id == -101L) {
                        iterator.remove()
                    }
                }
            }
            
            // Each early return restores the tile, because the user stays on the screen to keep
            // editing.
            if (photoList.isEmpty()) {
                ToastUtil.showCenterMsg(getString(R.string.key_noPhoto_popup))
                isShowAddPhoto()
                adapter.notifyDataSetChanged()
                return
            }
            
            if (!NetWorkUtils.isNetworkAvailable(this@PostActivity)) {
                ToastUtil.showCenterMsg(getString(R.string.key_internet_error))
                isShowAddPhoto()
                adapter.notifyDataSetChanged()
                return
            }
            // compressPicPath keeps upload order by index, while pictList only counts finished
            // compressions, since callbacks may arrive in any order. For example, with three
            // photos, upload starts when the third onSuccess makes pictList.size reach 3.
            val compressPicPath: Array<String?> = arrayOfNulls(photoList.size)
            val pictList: MutableList<String> = ArrayList<String>()
            for ((index, item) in photoList.withIndex()) {
                // realPath is preferred, with path as the fallback when it is null.
                stateViewModel?.compressPic(
                    this@PostActivity,
                    item.realPath ?: item.path,
                    object : CompressListener {
                        override fun onStart() {
                        }
                        
                        override fun onSuccess(compressFile: File) {
                            item.compressPath = compressFile.absolutePath
                            compressPicPath[index] = item.compressPath
                            pictList.add(item.compressPath)
                            if (pictList.size == compressPicPath.size) { //全部压缩好
                                stateViewModel?.upLoadPostPic(compressPicPath)
                            }
                        }
                        
                        // Errors are not counted, so if any image fails, pictList never reaches
                        // the full size and upload is not started.
                        override fun onError(e: Throwable?) {
                        }
                        
                    })
            }
        }
        
        fun back() {
            showDialog(
                R.drawable.ic_gallery,
                getString(R.string.key_community_discard),
                getString(R.string.key_community_discard_description),
                getString(R.string.key_button_discard),
                getString(R.string.key_cancel),
                "",
                0
            )
        }
    }
    
    /**
     * cancel and confirm are button labels; type selects the follow-up, where 0 is the discard
     * prompt whose cancel button finishes the activity.
     */
    private fun showDialog(
        iconId: Int,
        title: String,
        msg: String,
        cancel: String,
        cancelCallback: String,
        confirm: String,
        type: Int
    ) {
        // Strips the tile so the emptiness test counts only real photos.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoList.removeIf { it.id == -101L }
        } else {
            val iterator = photoList.iterator()
            while (iterator.hasNext()) {
                val number = iterator.next()
                if (number.id == -101L) {
                    iterator.remove()
                }
            }
        }
        // With blank text and no photos there is nothing to lose, so the screen closes without any
        // dialog.
        if (postBinding.etContent.text.isNullOrBlank() && photoList.size <= 0) {
            finish()
        } else {
            // The tile is put back because the screen stays open behind the dialog.
            isShowAddPhoto()
            adapter.notifyDataSetChanged()
            DialogUtil.showIconTitle(
                this,
                iconId,
                title,
                msg,
                cancel,
                cancelCallback,
                confirm,
                object : DialogOnListener {
                    override fun onConfirm() {
                        
                    }
                    
                    override fun onCancel() {
                        // Only the discard prompt closes the screen; the warning dialogs (types 1
                        // and 2) just dismiss.
                        if (type == 0) {
                            finish()
                        }
                    }
                })
        }
    }
    
}
