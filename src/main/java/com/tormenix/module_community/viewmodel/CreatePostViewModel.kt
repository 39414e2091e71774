/*
 * Holds the state of a post-creation screen: the album list, the chosen album, the selected image
 * paths (at most selectMaxSize), the post text, the privacy scope, the current user and a post
 * being edited. Every action goes through setIntentCase, which first loads the user from the
 * database if none is held, then handles the action by type. Results reach the UI through LiveData
 * fields and emitted CreatePostEvents. ModifyPostImg snapshots the selected paths so that
 * RollBackSelectImg can restore them and CheckSelectedImgSame can compare against them.
 */
package com.tormenix.module_community.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.ReportPostBean
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module_community.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreatePostViewModel(application: Application) :
    BaseIntentViewModel<CreatePostAction, CreatePostEvent>(application) {

    internal val _allPhotoData = MutableLiveData<MutableList<AlbumCategoryInfo>>()
    val allPhotoData = _allPhotoData.asLiveData()

    internal val _selectCategoryData = MutableLiveData<AlbumCategoryInfo?>()
    val selectCategoryData = _selectCategoryData.asLiveData()

    /**
     * Starts as an empty list so that add, remove and rollback can edit it in place; such edits do
     * not notify observers, which is why add and remove report through onChange instead.
     */
    private val _selectImgPathList = MutableLiveData<MutableList<String>>(mutableListOf())
    val selectImgPathList = _selectImgPathList.asLiveData()

    /**
     * 是否能添加多张照片
     */
    val selectImgLimit = MutableLiveData<Boolean>(true)

    val inputPostInfo = ObservableField<String>()

    /**
     * Defaults to EVERYONE and changes only through ChangeSelectedScope with a non-null scope.
     */
    val selectedPostPrivacyScope = MutableLiveData(PostPrivacyScope.EVERYONE)

    /**
     * 最大图片张数
     */
    private val selectMaxSize = 4

    private val _userInfo = MutableLiveData<User?>()
    val userInfo = _userInfo.asLiveData()

    /**
     * Set by SetReportInfo, which also copies the report's text and images into the editing
     * fields.
     */
    private val _repostInfo = MutableLiveData<ReportPostBean?>(null)
    val repostInfo = _repostInfo.asLiveData()

    /**
     * Holds a copy, not the same list, so later in-place edits of the live selection leave the
     * snapshot unchanged.
     */
    private val _oldSelectImgPathList = MutableLiveData<MutableList<String>>(mutableListOf())

    override suspend fun setIntentCase(action: CreatePostAction) {
        // If findUserThatMayNull returns null, the lookup runs again on the next action.
        _userInfo.value.let {
            if (it == null) {
                _userInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            }
        }

        when (action) {
            is CreatePostAction.RefreshAlbumData ->
                getAlbumData()
            is CreatePostAction.SetSelectAlbum ->
                _selectCategoryData.postValue(action.albumCategoryInfo)
            is CreatePostAction.AddSelectImgList ->
                addSelectImgList(action.imgList, action.onChange)
            is CreatePostAction.RemoveSelectImgList ->
                removeSelectImgList(action.imgList, action.minSize, action.onChange)
            is CreatePostAction.CheckSelectImageExit ->
                checkSelectImageExit()
            is CreatePostAction.CloseCreatePost -> {
                // With no images and blank text, the dialog is shown with its default arguments;
                // otherwise the discard prompt is used, taken from the action or built below.
                if (
                    _selectImgPathList.value.isNullOrEmpty() &&
                    inputPostInfo.get().isNullOrBlank()
                ) {
                    emitEvent(CreatePostEvent.ShowAskCloseDialog())
                } else {
                    val params = action.iconTitleParams ?: IconTitleParams(
                        iconId = R.drawable.ic_gallery,
                        title = getString(R.string.key_community_discard),
                        msg = getString(R.string.key_community_discard_description),
                        cancelText = getString(R.string.key_cancel),
                        confirmText = getString(R.string.key_button_discard),
                        "",
                        true
                    )
                    emitEvent(CreatePostEvent.ShowAskCloseDialog(params))
                }
            }
            is CreatePostAction.HandleAskParams -> {
                emitEvent(CreatePostEvent.ShowAskCloseDialog(action.iconTitleParams))
            }
            is CreatePostAction.ChangeSelectedScope -> {
                action.postPrivacyScope?.let {
                    selectedPostPrivacyScope.postValue(it)
                }
            }
            is CreatePostAction.SetReportInfo -> {
                action.report.let {
                    _repostInfo.postValue(it)
                    inputPostInfo.set(it.content)
                    _selectImgPathList.postValue(it.images.toMutableList())
                    // Example: editing a post with 4 images turns adding off; with 3 images it
                    // stays on.
                    selectImgLimit.value = it.images.size < selectMaxSize
                }
            }
            is CreatePostAction.HandleUiIntent -> {
                emitEvent(CreatePostEvent.HandOutUiIntent(action.uiIntent))
            }
            is CreatePostAction.ModifyPostImg -> {
                _oldSelectImgPathList.value = mutableListOf<String>().apply {
                    _selectImgPathList.value?.let { list -> addAll(list) }
                }
                action.success.invoke()
            }
            is CreatePostAction.RollBackSelectImg -> {
                // Restores into the same list object, so holders of the list see the old paths
                // again.
                _selectImgPathList.value?.clear()
                _selectImgPathList.value?.addAll(_oldSelectImgPathList.value ?: mutableListOf())
                action.success.invoke()
            }
            is CreatePostAction.CheckSelectedImgSame -> {
                // An empty selection counts as unchanged; otherwise list equality compares
                // elements in order, so [a, b] against a snapshot [b, a] gives true.
                if (_selectImgPathList.value.isNullOrEmpty()) action.result.invoke(false)
                else action.result.invoke(_selectImgPathList.value != _oldSelectImgPathList.value)
            }
        }
    }

    internal val projectionPhotos: Array<String> by lazy {
        arrayOf<String>()
    }

    private fun checkSelectImageExit() = launchJob({
        _selectImgPathList.value?.let { imgList ->
            mutableListOf<String>().run {
                imgList.forEach { path ->
                    // keep remote images and local files that still exist
                    if (path.contains("https:") || FileUtils.isFileExists(path)) {
                        add(path)
                    }
                }
                // If every path survived, the lists are equal and nothing is set; otherwise the
                // filtered copy replaces the value and observers are notified.
                if (imgList == this) return@launchJob
                _selectImgPathList.value = this
            }
        }
    }, {
        // Failures are only logged at verbose level.
        LogUtils.v(it)
    })

    private fun removeSelectImgList(
        imgList: List<String>,
        minSize: Int,
        onChange: (lastValue: String?) -> Unit
    ) = launchJob({
        // Removes the given paths but stops once the list is down to minSize; with paths [a, b,
        // c], imgList [a, b, c] and minSize 1, a and b go and c stays.
        _selectImgPathList.value?.let { pathList ->
            if (pathList.size <= minSize) return@launchJob
            val iterator = pathList.iterator()
            while (iterator.hasNext()) {
                val path = iterator.next()
                if (pathList.size > minSize && imgList.contains(path)) {
                    // Removing through the iterator keeps the loop valid while the list shrinks.
                    iterator.remove()
                }
            }
            selectImgLimit.value = pathList.size < selectMaxSize
            // Passes the last remaining path, or null when the list ends up empty.
            onChange.invoke(pathList.lastOrNull())
        }
    }, {
        LogUtils.v(it)
    })

    private fun addSelectImgList(
        imgList: List<String>,
        onChange: (lastValue: String?) -> Unit
    ) = launchJob({
        _selectImgPathList.value?.let { pathList ->
            if (pathList.size >= selectMaxSize) return@launchJob
            for (path in imgList) {
                if (pathList.size >= selectMaxSize) break
                pathList.add(path)
            }
            selectImgLimit.value = pathList.size < selectMaxSize
            // Reports the newest last path so the caller can refresh its view.
            onChange.invoke(pathList.lastOrNull())
        }
    })

    /**
     * Runs loadAlbumData off the main thread on the IO dispatcher.
     */
    private fun getAlbumData() = launchJob({
        LogUtils.v("开始")
        withContext(Dispatchers.IO) {
            loadAlbumData()
        }
    })
}
