/*
 * Runs the create-post and re-post flows for a community post, taking each `EditPostAction`
 * through `setIntentCase` and one of two pipelines. Each pipeline checks that there are images and
 * a network connection, compresses local image files with Luban one at a time, uploads them as one
 * multipart request, then submits the post fields. Progress and outcomes reach the UI only as
 * `PostEvent` values sent through `emitEvent`. The shared `enablePost` LiveData is set to false
 * while work runs, set back to true on failure, and left false after a successful publish.
 */
package com.tormenix.module_community.viewmodel

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.pictureselector.FileUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.ReportPostBean
import com.tormenix.database.bean.ResUploadMorePicBean
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.RequestException
import com.tormenix.module.base.getString
import com.tormenix.module.base.launch
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.UiIntent
import com.tormenix.module_community.R
import java.io.File
import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class PostViewModel(application: Application) : BaseIntentViewModel<EditPostAction, PostEvent>(application) {
    /**
     * Created on first use and shared by `handlePost` and `upLoadPostPic`; `reportRePost` calls
     * `RetrofitUtils.service` directly instead.
     */
    private val remoteRepository by lazy {
        RemoteRepository()
    }
    /**
     * Starts true. The early returns for an empty image list or no network never change it, so it
     * keeps its previous value on those paths.
     */
    val enablePost = MutableLiveData(true)
    override suspend fun setIntentCase(action: EditPostAction) {
        when (action) {
            is EditPostAction.CreatePost -> createPost(action.imgList, action.inputPostInfo, action.scope)
            is EditPostAction.ChangePost -> changePost(
                action.report, action.imgList, action.inputPostInfo, action.scope
            )
        }
    }

    /**
     * Edits a reported post: images whose path contains "https:" are treated as already uploaded
     * and sent unchanged, and only the remaining local paths are compressed and uploaded before
     * `reportRePost` runs.
     */
    private fun changePost(
        report: ReportPostBean, imgList: List<String>?, inputPostInfo: String?, scope: PostPrivacyScope
    ) = launchJob({
        if (imgList.isNullOrEmpty()) {
            emitEvent(PostEvent.HandleUiIntent(UiIntent.ShowToast(getString(R.string.key_noPhoto_popup))))
            return@launchJob
        }
        if (!NetworkUtils.isConnected()) {
            emitEvent(PostEvent.HandleUiIntent(UiIntent.ShowToast(getString(R.string.key_internet_error))))
            return@launchJob
        }
        // Images with an https address are already uploaded and are kept as they are
        val httpImgs = imgList.filter { it.contains("https:") }
        val toCompressImgs = ArrayList<String>()
        emitEvent(PostEvent.HandleUiIntent(UiIntent.ShowLoading(false)))
        enablePost.postValue(false)
        // The loop stops at the first compression that yields null or blank. Files already
        // compressed before that point are discarded and nothing is uploaded.
        var hasError = false
        for (imgPath in imgList) {
            if (!imgPath.contains("https:")) {
                val comPressedPicPath = compressPic(getApplication(), imgPath)
                if (comPressedPicPath.isNullOrBlank()) {
                    hasError = true
                    break
                }
                toCompressImgs.add(comPressedPicPath)
            }
        }
        if (hasError) {
            emitEvent(
                PostEvent.HandleUiIntent(UiIntent.HideLoading),
                PostEvent.HandleUiIntent(UiIntent.ShowToast(getString(R.string.key_uploadpicture_fail))),
                delayTime = 100
            )
            enablePost.postValue(true)
            return@launchJob
        }

        // Remote images come first and new uploads after, whatever the input order: [local A,
        // https B, local C] becomes [B, A', C'].
        val newUpLoadImgs = ArrayList<ResUploadMorePicBean>()
        httpImgs.forEach {
            newUpLoadImgs.add(ResUploadMorePicBean(it))
        }
        // If no local images remain, no upload request is made. If the upload returns null data,
        // the re-post still goes ahead with only the remote images.
        if (toCompressImgs.isNotEmpty()) {
            upLoadPostPic(toCompressImgs)?.let {
                newUpLoadImgs.addAll(it)
            }
        }
        // `reportRePost` starts its own coroutine and returns at once, so errors from the re-post
        // request reach its own handler, not the one below.
        reportRePost(inputPostInfo, newUpLoadImgs, scope.value, report.checkId, report.id)
    }, {
        emitEvent(PostEvent.HandleUiIntent(UiIntent.HideLoading))
        enablePost.postValue(true)
    })

    /**
     * Unlike `changePost`, every path is compressed and uploaded; none is treated as already
     * remote.
     */
    private fun createPost(imgList: List<String>?, inputPostInfo: String?, scope: PostPrivacyScope) = launchJob({
        if (imgList.isNullOrEmpty()) {
            emitEvent(PostEvent.HandleUiIntent(UiIntent.ShowToast(getString(R.string.key_noPhoto_popup))))
            return@launchJob
        }
        if (!NetworkUtils.isConnected()) {
            emitEvent(PostEvent.HandleUiIntent(UiIntent.ShowToast(getString(R.string.key_internet_error))))
            return@launchJob
        }

        val toCompressImgs = ArrayList<String>()
        emitEvent(PostEvent.HandleUiIntent(UiIntent.ShowLoading(false)))
        enablePost.postValue(false)
        var hasError = false
        for (imgPath in imgList) {
            val comPressedPicPath = compressPic(getApplication(), imgPath)
            if (comPressedPicPath.isNullOrBlank()) {
                hasError = true
                break
            }
            toCompressImgs.add(comPressedPicPath)
        }
        if (hasError) {
            emitEvent(
                PostEvent.HandleUiIntent(UiIntent.HideLoading),
                PostEvent.HandleUiIntent(UiIntent.ShowToast(getString(R.string.key_uploadpicture_fail))),
                delayTime = 100
            )
            enablePost.postValue(true)
            return@launchJob
        }
        // A null upload result is passed on, so `handlePost` sends null as "images". `handlePost`
        // starts a separate job, so its failures are handled by its own error block.
        val upLoadImgList = upLoadPostPic(toCompressImgs)
        handlePost(inputPostInfo, upLoadImgList, scope.value)
    }, {
        emitEvent(PostEvent.HandleUiIntent(UiIntent.HideLoading))
        enablePost.postValue(true)
        // A `RequestException` with code 505 raised in this block (for example by the upload)
        // opens the sensitive-photos dialog. Any other error only hides loading and re-enables
        // posting.
        if (it is RequestException && it.errorCode == 505) {
            emitEvent(
                PostEvent.PostSensitiveImgs(
                    IconTitleParams(
                        R.drawable.ic_warn,
                        "",
                        getString(R.string.key_sensitive_photos),
                        "",
                        "",
                        getString(R.string.key_ok)
                    )
                )
            )
        }
    })

    /**
     * Sends a new post with content (null becomes ""), the uploaded image list and the privacy
     * code. Success is assumed whenever `posting` returns without throwing.
     */
    internal fun handlePost(
        postContent: String?, imgString: List<ResUploadMorePicBean>?, privateCode: Int
    ) = launchJob({
        emitEvent(PostEvent.HandleUiIntent(UiIntent.ShowLoading(false)))
        enablePost.postValue(false)
        val map: HashMap<String, Any?> = HashMap()
        map["content"] = postContent ?: ""
        map["images"] = imgString
        map["privacy"] = privateCode

        val netResult = remoteRepository.posting(map)
        LogUtils.d(GsonUtils.toJson(netResult))

        // `enablePost` stays false after success, so the same post cannot be sent again from this
        // screen.
        emitEvent(PostEvent.HandleUiIntent(UiIntent.HideLoading), PostEvent.PostPublishSuccess, delayTime = 500)
        enablePost.postValue(false)
    }, {
        emitEvent(PostEvent.HandleUiIntent(UiIntent.HideLoading))
        enablePost.postValue(true)
        // Error codes map to UI events: 501 shows the sensitive-words dialog and 2005 the
        // blacklist reminder. For other codes, loading is hidden a second time only when
        // `serviceCodeException` returns true.
        if (it is RequestException) {
            when (it.errorCode) {
                501 -> emitEvent(
                    PostEvent.PostSensitiveWords(
                        IconTitleParams(
                            R.drawable.ic_warn,
                            "",
                            getString(R.string.key_sensitive_words),
                            "",
                            "",
                            getString(R.string.key_ok)
                        )
                    )
                )

                2005 -> emitEvent(PostEvent.UserInBlackList(getString(R.string.key_blacklist_reminder)))
                else -> if (Optimization4Function.serviceCodeException(it.errorCode)) {
                    emitEvent(PostEvent.HandleUiIntent(UiIntent.HideLoading))
                }
            }
        }
    })


    /**
     * Resubmits a reported post, passing `checkId` as "reportId" and `postId` as "id". Unlike
     * `handlePost`, this method reads the result code from the response body rather than relying
     * on thrown errors.
     */
    internal fun reportRePost(
        postContent: String?, imgString: List<ResUploadMorePicBean>, privateCode: Int, checkId: Long, postId: Long
    ) {
        emitEvent(PostEvent.HandleUiIntent(UiIntent.ShowLoading(false)))
        enablePost.postValue(false)
        val map: HashMap<String, Any> = HashMap()
        map["content"] = postContent ?: ""
        map["images"] = imgString
        map["privacy"] = privateCode
        map["reportId"] = checkId
        map["id"] = postId

        launch({
            val netResult = RetrofitUtils.service.rePost(map)
            LogUtils.d(GsonUtils.toJson(netResult))

            emitEvent(PostEvent.HandleUiIntent(UiIntent.HideLoading))
            // Only 101 counts as success and keeps posting disabled. 501 and 2005 show their
            // dialogs, and every other code silently re-enables posting.
            when (netResult.code) {
                101 -> {
                    emitEvent(PostEvent.PostPublishSuccess)
                    enablePost.postValue(false)
                }

                501 -> {
                    emitEvent(
                        PostEvent.PostSensitiveWords(
                            IconTitleParams(
                                R.drawable.ic_warn,
                                "",
                                getString(R.string.key_sensitive_words),
                                "",
                                "",
                                getString(R.string.key_ok)
                            )
                        )
                    )
                    enablePost.postValue(true)
                }

                2005 -> {
                    emitEvent(PostEvent.UserInBlackList(getString(R.string.key_blacklist_reminder)))
                    enablePost.postValue(true)
                }

                else -> enablePost.postValue(true)
            }
        }, {
            // Reached when the request itself fails, for example on a network error; no message is
            // shown to the user.
            emitEvent(PostEvent.HandleUiIntent(UiIntent.HideLoading))
            enablePost.postValue(true)
            it.printStackTrace()
        })
    }

    /**
     * Turns Luban's callback API into a suspend call for a single path and resumes with the output
     * file's absolute path, or with null on error. Callers treat null or blank as a failed
     * compression.
     */
    internal suspend fun compressPic(context: Context, path: String): String? {
        return suspendCancellableCoroutine { continuation ->
            // GIFs are left uncompressed
            Luban.with(context).load(path).setTargetDir(FileUtils.getImageCacheDir(context)).ignoreBy(
                100
            ).filter { path ->
                !(TextUtils.isEmpty(path) || path.lowercase(Locale.getDefault()).endsWith(".gif"))
            }.setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(index: Int, compressFile: File?) {
                    // The `isActive` check prevents resuming a continuation that was already
                    // cancelled or resumed.
                    if (continuation.isActive) {
                        continuation.resume(compressFile?.absolutePath) {}
                    }
                }

                override fun onError(index: Int, e: Throwable?) {
                    if (continuation.isActive) {
                        continuation.resume(null) {}
                    }
                }
            }).launch()

        }
    }

    /**
     * Runs inside `viewModelScope` via `async` and awaits the result. It attaches the stored
     * user's id and token when a user row exists, and otherwise sends an empty map.
     */
    internal suspend fun upLoadPostPic(imgList: List<String>): List<ResUploadMorePicBean>? {
        return viewModelScope.async {
            emitEvent(PostEvent.HandleUiIntent(UiIntent.ShowLoading(false)))
            enablePost.postValue(false)
            val map: HashMap<String, String> = HashMap()
            val asUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            if (asUser != null) {
                map["userId"] = asUser.id.toString()
                map["token"] = asUser.token
            }
            val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            // Paths whose files do not exist are skipped without error. If none exist, the request
            // is still sent with no file parts.
            for (imgPath in imgList) {
                val file = File(imgPath)
                if (file.exists()) {
                    val requestBody = RequestBody.create("image/*".toMediaTypeOrNull(), file)
                    builder.addFormDataPart("files", file.name, requestBody)
                }
            }
            val response = remoteRepository.uploadMorePic("community", map, builder.build().parts)
            // May return null when the response has no data; both callers accept null.
            return@async response.data
        }.await()
    }
}
