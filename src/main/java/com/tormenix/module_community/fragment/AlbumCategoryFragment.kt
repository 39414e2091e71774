/*
 * Shows album categories in a cancelable bottom dialog and passes the chosen one to the activity's
 * CreatePostViewModel. The list comes from that model's allPhotoData, and each tap sends a
 * SetSelectAlbum intent and closes the dialog.
 */
package com.tormenix.module_community.fragment

import android.view.Gravity
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.view.DragPointView
import com.tormenix.module_community.BR
import com.tormenix.module_community.R
import com.tormenix.module_community.adapter.AlbumCategoryAdapter
import com.tormenix.module_community.viewmodel.AlbumCategoryViewModel
import com.tormenix.module_community.viewmodel.CreatePostAction
import com.tormenix.module_community.viewmodel.CreatePostViewModel

class AlbumCategoryFragment :
    BaseDialogFragment<AlbumCategoryViewModel>(0.5f, gravity = Gravity.BOTTOM, cancelable = true) {

    /**
     * Stays null until initViewModel runs; the safe calls then skip observing and sending.
     */
    private var createPostViewModel: CreatePostViewModel? = null


    private val albumCategoryAdapter: AlbumCategoryAdapter by lazy {
        AlbumCategoryAdapter().apply {
            // The position is an index into the list last passed to setList from allPhotoData.
            setOnItemClickListener { _, _, position ->
                createPostViewModel?.disposeIntent(CreatePostAction.SetSelectAlbum(getItem(position)))
                dismissDialog()
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Because the model is activity-scoped, other fragments of the same activity see the
        // selection.
        createPostViewModel = fragmentGetActivityScopeViewModel(this, CreatePostViewModel::class.java)
    }

    override fun initObserve() {
        // This expects initViewModel to have run first, and updates stop when the view lifecycle
        // ends.
        createPostViewModel?.allPhotoData?.observe(viewLifecycleOwner) {
            albumCategoryAdapter.setList(it)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_album_category,
            BR.state,
            stateViewModel
        ).addBindingParam(BR.config, AlbumCategoryConfig())
                .addBindingParam(BR.adapter, albumCategoryAdapter)
    }

    inner class AlbumCategoryConfig {

        val dragPointStateChangeListener = object : DragPointView.DragPointStateChangeListener {
            override fun show() {

            }

            // Only hide closes the dialog, because show is left empty.
            override fun hide() {
                dismissDialog()
            }
        }

        fun cancel() {
            dismissDialog()
        }
    }
}
