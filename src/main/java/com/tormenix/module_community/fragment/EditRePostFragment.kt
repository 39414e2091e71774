/*
 * Edits a repost. initViewModel reads a ReportPostBean from the arguments and passes it, with its
 * privacy scope, to the activity-scoped CreatePostViewModel. That view model holds the selected
 * images, text and scope, which the adapter and layout display. Pressing post sends them to
 * stateViewModel as an EditPostAction.ChangePost. Events that stateViewModel emits are either sent
 * back into CreatePostViewModel or end the host activity.
 */
package com.tormenix.module_community.fragment

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tormenix.database.bean.ReportPostBean
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_community.BR
import com.tormenix.module_community.R
import com.tormenix.module_community.adapter.SelectPhotoAdapter
import com.tormenix.module_community.databinding.ActivityRePostBinding
import com.tormenix.module_community.view.SetPostPrivacyScopeView
import com.tormenix.module_community.viewmodel.CommunityViewModel
import com.tormenix.module_community.viewmodel.CreatePostAction
import com.tormenix.module_community.viewmodel.CreatePostViewModel
import com.tormenix.module_community.viewmodel.EditPostAction
import com.tormenix.module_community.viewmodel.PostEvent
import com.tormenix.module_community.viewmodel.PostPrivacyScope
import com.tormenix.module_community.viewmodel.PostViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import android.text.TextUtils

/**
 * 转发帖子
 */
class EditRePostFragment : BaseViewDataFragment<PostViewModel>() {

    /**
     * Application-scoped and assigned in initViewModel; reading it before that throws, because it
     * is lateinit.
     */
    lateinit var communityViewModel: CommunityViewModel

    /**
     * Activity-scoped, so the same instance is shared with other fragments of the host activity,
     * such as the album preview this fragment navigates to. Every use is null-safe, so while it is
     * null, clicks and events do nothing.
     */
    var createPostViewModel: CreatePostViewModel? = null

    /**
     * Created lazily on first access; every click callback acts through createPostViewModel
     * instead of changing the adapter directly.
     */
    private val adapter: SelectPhotoAdapter by lazy {
        SelectPhotoAdapter().apply {
            setOnItemClick(object : SelectPhotoAdapter.OnItemClick() {
                override fun deletePhoto(item: String, position: Int) {
                    // Asks the view model to remove only this path; the completion callback then
                    // reloads the adapter from selectImgPathList, so the adapter shows the view
                    // model's list rather than editing itself.
                    createPostViewModel?.disposeIntent(
                        CreatePostAction.RemoveSelectImgList(
                            mutableListOf(item),
                            0
                        ) {
                            createPostViewModel?.selectImgPathList?.value?.let { setData(it) }
                        })
                }

                override fun enlargePhoto(item: String, position: Int) {
                    // A blank entry stands for a slot with no image: clicking it runs
                    // ModifyPostImg, which then opens the album preview with canBack set to true.
                    if (item.isBlank()) {
                        createPostViewModel?.disposeIntent(CreatePostAction.ModifyPostImg(
                            {
                                navController.navigate(R.id.action_global_albumPreviewFragment, Bundle().apply {
                                    putBoolean("canBack", true)
                                })
                            }
                        ))
                    } else {
                        // A real image opens the picture preview using localMediaList, with the
                        // clicked adapter position as the start index.
                        communityViewModel.reviewPicture(
                            PictureSelector.create(requireActivity())
                                .openPreview(), localMediaList, position
                        )
                    }
                }
            })
        }
    }

    /**
     * 拿到当前的List<LocalMedia>
     */
    val localMediaList: ArrayList<LocalMedia>
        get() {
            // Builds a new list on every read: each non-blank adapter entry becomes a LocalMedia
            // with id 1 and its path, and blank entries are skipped.
            val list: ArrayList<LocalMedia> = ArrayList()
            adapter.data.forEachIndexed { index, s ->
                if (s.isNotBlank()) {
                    val media = LocalMedia()
                    media.id = 1
                    media.path = s
                    list.add(index, media)
                }
            }
            return list
        }

    /**
     * Binds the layout to stateViewModel as the model, with Config for click handlers, the photo
     * adapter and createPostViewModel as avm.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_re_post,
            BR.model,
            stateViewModel
        )
            .addBindingParam(BR.config, Config())
            .addBindingParam(BR.adapter, adapter)
            .addBindingParam(BR.avm, createPostViewModel)
    }

    override fun initObserve() {
        // Each emission replaces all of the adapter's data with the view model's current list.
        createPostViewModel?.selectImgPathList?.observe(viewLifecycleOwner) {
            adapter.setData(it)
        }
        getBinding<ActivityRePostBinding>()?.etContent?.setMaxByteLength(800)

        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // restarts if the view is created again.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is PostEvent.PostSensitiveWords -> {
                        // Sensitive-word and sensitive-image results are handled the same way:
                        // their params go to createPostViewModel as HandleAskParams.
                        createPostViewModel?.disposeIntent(CreatePostAction.HandleAskParams(iconTitleParams = it.params))
                    }

                    is PostEvent.PostSensitiveImgs -> {
                        createPostViewModel?.disposeIntent(CreatePostAction.HandleAskParams(iconTitleParams = it.params))
                    }

                    is PostEvent.UserInBlackList -> {
                        // TextUtils.isEmpty treats both null and "" as empty, so a toast is shown
                        // only when there is an actual message.
                        if (!TextUtils.isEmpty(it.errorMsg)) {
                            ToastUtil.showCenterMsg(it.errorMsg)
                        }
                    }

                    is PostEvent.PostPublishSuccess -> {
                        // Broadcasts the string "REPOST_SUCCESS" on the default EventBus before
                        // closing the host activity; the finish call is posted to the main thread.
                        EventBus.getDefault().post("REPOST_SUCCESS")
                        requireActivity().runOnUiThread {
                            requireActivity().finish()
                        }
                    }

                    is PostEvent.HandleUiIntent -> {
                        createPostViewModel?.disposeIntent(CreatePostAction.HandleUiIntent(uiIntent = it.uiIntent))
                    }
                }
            }
        }
    }

    /**
     * onClick事件
     */
    inner class Config {
        /**
         * Shares the same CloseCreatePost action with the system back button, so both leave in the
         * same way.
         */
        fun back() {
            //关闭创作
            createPostViewModel?.disposeIntent(CreatePostAction.CloseCreatePost())
        }

        /**
         * Does nothing unless both createPostViewModel and its repostInfo value are present. The
         * text is cast to String?, and the scope is EVERYONE when none has been selected.
         */
        fun post() {
            createPostViewModel?.let { createVm ->
                (createVm.repostInfo.value)?.let { post ->
                    stateViewModel?.disposeIntent(
                        EditPostAction.ChangePost(
                            report = post,
                            imgList = createVm.selectImgPathList.value,
                            inputPostInfo = createVm.inputPostInfo.get() as String?,
                            scope = createVm.selectedPostPrivacyScope.value
                                ?: PostPrivacyScope.EVERYONE
                        )
                    )
                }
            }
        }

        /**
         * Each scope chosen in the privacy view is stored in createPostViewModel; a null scope is
         * passed on as it is.
         */
        val setPostPrivacyScopeCallback = object : SetPostPrivacyScopeView.SetPostPrivacyScopeCallback {
            override fun onScopeChange(scope: PostPrivacyScope?) {
                createPostViewModel?.disposeIntent(CreatePostAction.ChangeSelectedScope(scope))
            }

        }
    }


    /**
     * 当用户点击系统返回键时，会调用到这里的方法（handleOnBackPressed）
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // The callback is created enabled, so while it is registered, system back runs
        // CloseCreatePost instead of the default back handling.
        override fun handleOnBackPressed() {
            createPostViewModel?.disposeIntent(CreatePostAction.CloseCreatePost())
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered in onResume and removed in onPause, so it only catches back presses while
        // this fragment is resumed. CheckSelectImageExit runs on every resume, including after
        // returning from the album preview.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
        createPostViewModel?.disposeIntent(CreatePostAction.CheckSelectImageExit)
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    override fun initViewModel() {
        super.initViewModel()
        communityViewModel = getApplicationScopeViewModel(CommunityViewModel::class.java)
        createPostViewModel = getActivityScopeViewModel(CreatePostViewModel::class.java)
        // 获取Bundle中的ReportPostBean对象
        val bundle = arguments
        bundle?.let {
            // Reads the "repost" argument; a missing value, or one that is not a ReportPostBean,
            // leaves the view model unchanged.
            val repost = it.getSerializable("repost")
            repost?.let {
                LogUtils.v(it)
                if (it is ReportPostBean) {
                    val privacyInt = it.privacy
                    // Maps the stored integer to a scope: the FRIENDS value gives FRIENDS, the
                    // MYSELF value gives MYSELF, and any other number gives EVERYONE.
                    val postPrivacyScope = when (privacyInt) {
                        PostPrivacyScope.FRIENDS.value -> {
                            PostPrivacyScope.FRIENDS
                        }
                        PostPrivacyScope.MYSELF.value -> {
                            PostPrivacyScope.MYSELF
                        }
                        else -> PostPrivacyScope.EVERYONE
                    }
                    // Sends the repost data and the chosen scope together in a single
                    // disposeIntent call, in that order.
                    createPostViewModel?.disposeIntent(
                        CreatePostAction.SetReportInfo(report = it),
                        CreatePostAction.ChangeSelectedScope(postPrivacyScope = postPrivacyScope)
                    )
                }
            }
        }
    }
}
