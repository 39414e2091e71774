/*
 * Runs a single-photo capture screen whose layout receives a TakePhotoView.TakePhotoProxy through
 * data binding, and the capture view calls back into that proxy to cancel, close or submit a
 * captured file path. A submitted path is added to the activity-scoped CreatePostViewModel.
 * Navigation then opens the post editor, or returns to the repost editor when repost info is set.
 * The proxy is built in initViewModel and must exist before getDataBindingConfig reads it, or the
 * layout is bound to null. The back-press callback is attached in onResume and detached in
 * onPause.
 */
package com.tormenix.module_community.fragment

import androidx.activity.OnBackPressedCallback
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_community.BR
import com.tormenix.module_community.R
import com.tormenix.module_community.view.TakePhotoView
import com.tormenix.module_community.viewmodel.CreatePostAction
import com.tormenix.module_community.viewmodel.CreatePostViewModel
import com.tormenix.module_community.viewmodel.TakeSinglePhotoViewModel
import com.tuya.smart.activator.ui.kit.utils.runOnUiThread

class TakeSinglePhotoFragment : BaseViewDataFragment<TakeSinglePhotoViewModel>() {

    var createPostViewModel: CreatePostViewModel? = null
    private var takePhotoProxy: TakePhotoView.TakePhotoProxy? = null

    /**
     * While a taken photo is being previewed, back returns to the live capture preview instead of
     * leaving the screen; in any other state it pops this fragment.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (takePhotoProxy?.takeState is TakePhotoView.TakeState.PhotoPreview) {
                takePhotoProxy?.routeState?.invoke(TakePhotoView.TakeState.TakePreview)
            } else {
                this@TakeSinglePhotoFragment.popBackStack {}
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        createPostViewModel =
            getActivityScopeViewModel<CreatePostViewModel>(CreatePostViewModel::class.java)
        // These are shared companion flags, so they are reset on every init; otherwise a camera or
        // flash choice from an earlier session would carry over.
        TakePhotoView.facingFront = false
        TakePhotoView.splashOn = false
        takePhotoProxy = object : TakePhotoView.TakePhotoProxy() {
            override fun cancel() {
                this@TakeSinglePhotoFragment.popBackStack {}
            }

            override fun next(path: String) {
                // Acts only while this fragment is still the current destination, so a late or
                // repeated next call cannot start a second navigation from another screen.
                if (this@TakeSinglePhotoFragment.navController.currentDestination?.id == R.id.takeSinglePhotoFragment) {
                    createPostViewModel?.disposeIntent(
                        CreatePostAction.AddSelectImgList(mutableListOf(path)) {
                            runOnUiThread {
                                val repostInfo = createPostViewModel?.repostInfo?.value
                                // With no repost info the photo starts a new post; otherwise the
                                // stack is popped back to the existing editRePostFragment, which
                                // stays on the stack because inclusive is false.
                                if (repostInfo == null) {
                                    this@TakeSinglePhotoFragment.navController.navigate(R.id.action_global_editPostFragment)
                                } else {
                                    this@TakeSinglePhotoFragment.navController.popBackStack(
                                        R.id.editRePostFragment,
                                        false
                                    )
                                }
                            }
                        }
                    )
                }

            }

            override fun stateChange(takeState: TakePhotoView.TakeState) {
            }

            override fun close() {
                popBackStack {}
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_take_single_photo,
            BR.state,
            stateViewModel
        ).addBindingParam(BR.proxy, takePhotoProxy)
    }

    override fun initObserve() {

    }

    override fun onResume() {
        super.onResume()
        // Bound to viewLifecycleOwner and removed again in onPause, so the callback only
        // intercepts back presses while this fragment is resumed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressedCallback
        )

    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }
}
