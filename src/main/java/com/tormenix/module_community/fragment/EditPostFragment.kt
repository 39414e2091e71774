/*
 * Hosts the screen for writing and publishing a community post. Selected images, the typed text
 * and the privacy scope live in an activity-scoped CreatePostViewModel; this fragment mirrors the
 * image list into SelectPhotoAdapter and turns taps, back presses and scope changes into intents
 * for that model. Publishing sends one CreatePost action to the fragment's own PostViewModel
 * (stateViewModel). The events it emits are either handed back to CreatePostViewModel or handled
 * here with a toast, or with a log, a broadcast and the end of the activity.
 */
package com.tormenix.module_community.fragment

import android.text.TextUtils
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_community.BR
import com.tormenix.module_community.R
import com.tormenix.module_community.adapter.SelectPhotoAdapter
import com.tormenix.module_community.databinding.ActivityPostBinding
import com.tormenix.module_community.util.logCommunityEvent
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

class EditPostFragment : BaseViewDataFragment<PostViewModel>() {

    /**
     * Nullable, so every call through it is a silent no-op until initViewModel assigns it.
     */
    var createPostViewModel: CreatePostViewModel? = null

    /**
     * Read by enlargePhoto; touching it before initViewModel throws.
     */
    lateinit var communityViewModel: CommunityViewModel

    private val adapter:SelectPhotoAdapter  by lazy {
        SelectPhotoAdapter().apply {
            setOnItemClick(object : SelectPhotoAdapter.OnItemClick() {
                override fun deletePhoto(item: String, position: Int) {
                    // Removes only the tapped path, passing 0 as the position, and the callback
                    // reloads the adapter from the model's current list rather than patching the
                    // item locally.
                    createPostViewModel?.disposeIntent(
                        arrayOf(
                            CreatePostAction.RemoveSelectImgList(
                                mutableListOf(item), 0
                            ){
                                createPostViewModel?.selectImgPathList?.value?.let { it1 ->
                                    setData(it1)
                                }
                            }
                        ))
                }

                override fun enlargePhoto(item: String, position: Int) {
                    // A blank entry does not preview; it asks the model to modify images and then
                    // opens the album preview with canBack set to true.
                    if (item.isBlank()){
                        createPostViewModel?.disposeIntent(*arrayOf(CreatePostAction.ModifyPostImg {
                            getNavController().navigate(R.id.action_global_albumPreviewFragment, bundleOf("canBack" to true))
                        }))
                    }else{
                        communityViewModel.run {
                            // The adapter position is passed unchanged, so it must index the same
                            // item in the list built by getLocalMediaList.
                            reviewPicture(PictureSelector.create(requireActivity()).openPreview(), getLocalMediaList(), position)
                        }
                    }
                }
            })
        }
    }

    /**
     * Enabled from the start, so while registered it replaces the default back behaviour with a
     * close request to the model.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            createPostViewModel?.disposeIntent(*arrayOf(CreatePostAction.CloseCreatePost()))
        }
    }

    fun getLocalMediaList():ArrayList<LocalMedia>{
        val localMedia = arrayListOf<LocalMedia>()
        // Blank entries are skipped and the others are inserted at their adapter index; for
        // example, ["a","b",""] yields two media at positions 0 and 1.
        adapter.data.forEachIndexed { index, s ->
            if (s.isBlank()){

            }else{
                LocalMedia().apply {
                    // Every media gets the same id, and only its path tells them apart.
                    id = 1
                    path = s
                }.let {
                    localMedia.add(index,it)
                }

            }
        }
        return localMedia
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_post, BR.model, stateViewModel)
            .addBindingParam(BR.avm, createPostViewModel)
            .addBindingParam(BR.adapter, adapter)
            .addBindingParam(BR.config, BindConfig())
    }

    override fun onResume() {
        super.onResume()
        // The callback is added on each resume and removed in onPause, so back is intercepted only
        // while the fragment is resumed.
        this.requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // Runs on every resume, including the return from the album preview.
        createPostViewModel?.disposeIntent(*arrayOf(CreatePostAction.CheckSelectImageExit))
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    override fun initObserve() {
        val binding = binding as ActivityPostBinding?
        binding?.etContent?.maxByteLength = 800
        createPostViewModel?.selectImgPathList?.observe(viewLifecycleOwner){
            adapter.setData(it)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view's lifecycle scope; if stateViewModel is null, no
            // event is ever handled.
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is PostEvent.PostSensitiveWords ->{
                        // Sensitive-word and sensitive-image events both pass their params to the
                        // same HandleAskParams action.
                        createPostViewModel?.disposeIntent(*arrayOf(CreatePostAction.HandleAskParams(it.params)))
                    }

                    is PostEvent.PostSensitiveImgs ->{
                        createPostViewModel?.disposeIntent(*arrayOf(CreatePostAction.HandleAskParams(it.params)))
                    }

                    is PostEvent.UserInBlackList -> {
                        // TextUtils.isEmpty covers both null and empty text, so neither shows a
                        // toast.
                        if (!TextUtils.isEmpty(it.errorMsg)) {
                            ToastUtil.showCenterMsg(it.errorMsg)
                        }
                    }

                    is PostEvent.PostPublishSuccess ->{
                        // On success the fragment logs one success, broadcasts the string over
                        // EventBus and finishes the host activity.
                        logCommunityEvent("Community_post_success",hashMapOf("post_success_number" to 1))
                        EventBus.getDefault().post("POST_SUCCESS")
                        requireActivity().finish()
                    }

                    is PostEvent.HandleUiIntent ->{
                        createPostViewModel?.disposeIntent(*arrayOf(CreatePostAction.HandleUiIntent(it.uiIntent)))
                    }
                }
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // The community model is shared across the application, and the create-post model is
        // shared across the host activity.
        communityViewModel = getApplicationScopeViewModel(CommunityViewModel::class.java)
        createPostViewModel = getActivityScopeViewModel(CreatePostViewModel::class.java)
        logCommunityEvent("Community_create_post",hashMapOf("create_post_uv" to 1))
    }

    /**
     * Bound to the layout as config, so the view calls back, post and the scope callback from
     * here.
     */
    inner class BindConfig{
        val setPostPrivacyScopeCallback = object : SetPostPrivacyScopeView.SetPostPrivacyScopeCallback{
            override fun onScopeChange(scope: PostPrivacyScope?) {
                createPostViewModel?.disposeIntent(*arrayOf(CreatePostAction.ChangeSelectedScope(scope)))
            }
        }

        fun back(){
            createPostViewModel?.disposeIntent(*arrayOf(CreatePostAction.CloseCreatePost()))

        }

        fun post() {
            createPostViewModel?.run {
                // If no scope has been selected, EVERYONE is sent; the image list value is passed
                // as is and may be null.
                stateViewModel?.disposeIntent(*arrayOf(EditPostAction.CreatePost(selectImgPathList.value,inputPostInfo.get(),selectedPostPrivacyScope.value?: PostPrivacyScope.EVERYONE)))
            }
        }
    }





}
