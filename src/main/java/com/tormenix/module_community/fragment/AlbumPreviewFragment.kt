/*
 * Shows the device album as a selectable image grid for building a post, and keeps the selection
 * in the shared CreatePostViewModel rather than in this fragment's own stateViewModel. Each tap
 * sends an add or remove intent; its callback then updates the last-selected info, asks whether
 * the selection matches, feeds the answer to stateViewModel as the next state, and refreshes the
 * tapped item. The back button and the cancel button use the same branching on repost info and
 * canBack. The binding receives createPostViewModel, which stays null until initViewModel assigns
 * it.
 */
package com.tormenix.module_community.fragment

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.itemdecoration.GridSpaceItemDecoration
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module_community.BR
import com.tormenix.module_community.R
import com.tormenix.module_community.adapter.AlbumSelectAdapter
import com.tormenix.module_community.viewmodel.AlbumPreviewAction
import com.tormenix.module_community.viewmodel.AlbumPreviewViewModel
import com.tormenix.module_community.viewmodel.CreatePostAction
import com.tormenix.module_community.viewmodel.CreatePostViewModel
import kotlinx.coroutines.launch

class AlbumPreviewFragment : BaseViewDataFragment<AlbumPreviewViewModel>(), DialogClickEventListener {

    /**
     * Assigned in initViewModel; every use goes through a safe call, so anything that runs before
     * then is skipped without error.
     */
    var createPostViewModel: CreatePostViewModel ?=null

    /**
     * Built lazily on first access (the binding config or the category observer), so the click
     * handler exists before any item is shown.
     */
    private val albumSelectAdapter: AlbumSelectAdapter by lazy {
        AlbumSelectAdapter().apply {
            setOnItemClickListener { _, _, position ->
                createPostViewModel?.selectImgPathList?.value?.let { selectList ->
                    val targetItem = getItem(position)

                    // Wraps the adapter call with the list, position and item captured for this
                    // tap, so both branches only pass whether the item was removed.
                    fun resetSelectState(isRemove: Boolean) {
                        notifyItemSelect(selectList, position, targetItem, isRemove)
                    }
                    // Membership uses the items' equality: tapping a selected image removes it and
                    // tapping any other image adds it.
                    if (targetItem in selectList) {
                        createPostViewModel?.disposeIntent(
                            CreatePostAction.RemoveSelectImgList(
                                mutableListOf(targetItem),
                                0
                        ) {
                            // The callback value becomes the last-selected info before the
                            // sameness check runs, and the adapter is refreshed only after both,
                            // so the grid reflects the updated state.
                            stateViewModel?.disposeIntent(AlbumPreviewAction.SetLastSelectInfo(it))
                            createPostViewModel?.disposeIntent(CreatePostAction.CheckSelectedImgSame {
                                stateViewModel?.disposeIntent(AlbumPreviewAction.SetNextState(it))
                            })
                            resetSelectState(true)
                        })
                    } else {
                        // Mirrors the removal path, passing only the single tapped item.
                        createPostViewModel?.disposeIntent(
                            CreatePostAction.AddSelectImgList(
                                mutableListOf(targetItem)
                        ) {
                            stateViewModel?.disposeIntent(AlbumPreviewAction.SetLastSelectInfo(it))
                            createPostViewModel?.disposeIntent(CreatePostAction.CheckSelectedImgSame {
                                stateViewModel?.disposeIntent(AlbumPreviewAction.SetNextState(it))
                            })
                            resetSelectState(false)
                        })
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The callback is added on every resume and removed in onPause, so only one registration
        // is active while the screen is visible. Tying it to viewLifecycleOwner also drops it when
        // the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // The album is reloaded and the selection re-checked each time the screen returns, but
        // only while READ_MEDIA_IMAGES is granted.
        if (XXPermissions.isGranted(requireActivity(), android.Manifest.permission.READ_MEDIA_IMAGES)) {
            createPostViewModel?.disposeIntent(CreatePostAction.CheckSelectImageExit)
            createPostViewModel?.disposeIntent(CreatePostAction.RefreshAlbumData)
        }

        //权限设置页面回退 消除权限窗口
        childFragmentManager.findFragmentByTag(PermissionDialog::class.java.simpleName)?.let {
            // The tag lookup may return another fragment type; a missing bean or a type that is
            // not an Int also leaves the dialog open.
            if (it !is PermissionDialog) return@let
            val permissionInfo = it.permissionBean ?: return@let
            var type = (permissionInfo.type as? Int) ?: return@let
            context?.let { _ ->
                if (Optimization4Function.checkCameraOrPhoto(type)) {
                    // The dialog is dismissed only when checkCameraOrPhoto accepts its type, and
                    // only while the fragment still has a context.
                    it.dismissDialog()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // For a new post with canBack true, the selection is rolled back and the screen
            // popped; otherwise the whole create-post flow is closed. With repost info present, it
            // always rolls back and pops.
            if (createPostViewModel?.repostInfo?.value == null) {
                if ((stateViewModel?.canBack?.value == true)) {
                    createPostViewModel?.disposeIntent(CreatePostAction.RollBackSelectImg {
                        popBackStack { }
                    })
                } else {
                    createPostViewModel?.disposeIntent(CreatePostAction.CloseCreatePost())
                }
            } else {
                /**
                 * 转发页面
                 * @see [com.tormenix.module_community.fragment.EditPostFragment]
                 */
                createPostViewModel?.disposeIntent(CreatePostAction.RollBackSelectImg {
                    popBackStack { }
                })
            }
        }
    }

    /**
     * onGrantedEvent runs only when every requested permission is granted, so a partial grant does
     * nothing. A dialog appears only on permanent denial, chosen by the first denied permission.
     */
    private fun checkPermission(
        permissions: Array<String>,
        onGrantedEvent: () -> Unit
    ) {
        LogUtils.v(permissions)
        XXPermissions.with(this)
            .permission(permissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        onGrantedEvent()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        // CAMERA maps to info 4; READ_MEDIA_IMAGES and WRITE_EXTERNAL_STORAGE both
                        // map to info 6. Any other permission yields null and no dialog.
                        val permissionRsp: PermissionBean? = when (permissions.firstOrNull()) {

                            android.Manifest.permission.CAMERA -> {
                                Optimization4Function.getPermissionInfo(4)
                            }

                            android.Manifest.permission.READ_MEDIA_IMAGES ->{
                                Optimization4Function.getPermissionInfo(6)
                            }

                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                                Optimization4Function.getPermissionInfo(6)
                            }

                            else -> {
                                null
                            }
                        }

                        permissionRsp?.let {
                            // Shown on childFragmentManager, the same manager that onResume
                            // searches by the dialog's class simple name.
                            PermissionDialog(it).showDialogLossState(
                                childFragmentManager
                            )
                        }
                    }
                }
            })
    }

    override fun initViewModel() {
        super.initViewModel()
        // From here on, selection state is read from this object, fetched through
        // getActivityScopeViewModel.
        createPostViewModel = getActivityScopeViewModel(CreatePostViewModel::class.java)
        // The arguments bundle is passed as is, even when it is null.
        stateViewModel?.disposeIntent(AlbumPreviewAction.ParseArgument(arguments))
    }

    override fun initObserve() {
        // On each category change, last-selected info and next state are recomputed and the
        // adapter is rebound. A null category or null content gives an empty path list.
        createPostViewModel?.selectCategoryData?.observe(viewLifecycleOwner) {
            createPostViewModel?.selectImgPathList?.value?.apply {
                stateViewModel?.disposeIntent(AlbumPreviewAction.SetLastSelectInfo(lastOrNull()))
                createPostViewModel?.disposeIntent(CreatePostAction.CheckSelectedImgSame {
                    stateViewModel?.disposeIntent(AlbumPreviewAction.SetNextState(it))
                })
                albumSelectAdapter.setSelectData(this,it?.content.orEmpty().map { it.photoPath })
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {

            }
        }

        // Requested as the observers are set up; the grant callback is empty, so album loading
        // still depends on the permission check in onResume.
        checkPermission(
            permissions = arrayOf(
                android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {

        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // createPostViewModel must already be set here, or avm is bound as null.
        return DataBindingConfig(R.layout.fragment_album_preview, BR.state, stateViewModel)
            .addBindingParam(BR.avm, createPostViewModel)
            .addBindingParam(BR.config, AlbumPreviewConfig())
            .addBindingParam(BR.adapter, albumSelectAdapter)
    }

    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.CancelEvent -> {
                when (dialogEventType.type) {
                    AlbumCategoryFragment::class.simpleName ->{
                    }
                }
            }

            is DialogEventType.ConfirmEvent -> {
                when (dialogEventType.type) {
                    AlbumCategoryFragment::class.simpleName ->{

                    }
                }
            }
            else -> {}
        }
    }

    /**
     * An inner class, so its handlers can use this fragment's view models, navController and child
     * fragment manager.
     */
    inner class AlbumPreviewConfig {
        //子项间隔
        val spacesItemDecoration = GridSpaceItemDecoration(
            ConvertUtils.dp2px(1f),
            false
        )

        /**
         * Repeats the back-press branching, so the two must be kept in step.
         */
        fun cancel() {
            if (createPostViewModel?.repostInfo?.value == null) {
                if ((stateViewModel?.canBack?.value == true)) {
                    createPostViewModel?.disposeIntent(CreatePostAction.RollBackSelectImg {
                        popBackStack { }
                    })
                } else {
                    createPostViewModel?.disposeIntent(CreatePostAction.CloseCreatePost())
                }
            } else {
                /**
                 * 转发页面
                 * @see [com.tormenix.module_community.fragment.EditPostFragment]
                 */
                createPostViewModel?.disposeIntent(CreatePostAction.RollBackSelectImg {
                    popBackStack { }
                })
            }
        }

        fun next() {
            // A new post moves on to the edit page; a repost instead pops back to the page it came
            // from.
            if (createPostViewModel?.repostInfo?.value == null)
                navController.navigate(R.id.action_global_editPostFragment)
            else
                popBackStack { }
        }

        fun selectAlbum() {
            AlbumCategoryFragment()
                .showDialogLossState(
                    childFragmentManager
                )
        }

        fun camera() {
            /**
             * 跳转拍照页的时候检测权限
             */
            checkPermission(
                arrayOf(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                // Navigates only if the current destination is still this screen, since the action
                // is defined from albumPreviewFragment and a late permission result could arrive
                // after leaving.
                navController.currentDestination?.takeIf { it.id == R.id.albumPreviewFragment }?.let {
                    navController.navigate(R.id.action_albumPreviewFragment_to_takeSinglePhotoFragment)
                }
            }
        }

        /**
         * Each read creates a new 4-column manager, because a RecyclerView cannot share a layout
         * manager instance.
         */
        val albumLayoutManager: GridLayoutManager
            get() = GridLayoutManager(requireActivity(), 4)

        fun routeComparison() {}
    }
}
