/*
 * Shows a comparison of two scale measurements for the current user. The layout is bound to the
 * view model, a config object and a list adapter. addCreateEvent asks the view model to load the
 * user and the intent extras. Events collected from the view model then fill the header, fill the
 * adapter, show toasts, and attach or detach a share QR-code footer under the list. The title-bar
 * download and share buttons pass the whole scroll view to the view model as actions.
 */
package com.tormenix.bodyscale.ui.history.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ActivityScaleDataComparisonBinding
import com.tormenix.bodyscale.ui.history.adapter.ScaleDataComparisonAdapter
import com.tormenix.bodyscale.ui.history.viewModel.ScaleDataComparisonAction
import com.tormenix.bodyscale.ui.history.viewModel.ScaleDataComparisonEvent
import com.tormenix.bodyscale.ui.history.viewModel.ScaleDataComparisonViewModel
import com.tormenix.database.api.bean.TitleHistoryDataBean
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.SpacesItemDecoration
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch

class ScaleDataComparisonActivity :
    BaseViewDataActivity<ScaleDataComparisonViewModel>() {
    /**
     * Assigned in addCreateEvent; before that every safe call on it is skipped, so listeners and
     * event handlers do nothing.
     */
    private var binding: ActivityScaleDataComparisonBinding? = null
    /**
     * Exposed to the layout as BR.config; holds the title-bar callbacks and the list item
     * decoration.
     */
    inner class ScaleDataComparisonConfig {

        val historyTitleBean = TitleHistoryDataBean(backListener = { v ->
            popBackStack()
        }, downloadListener = { v ->
            stateViewModel?.apply {
                // Hands the NestedScrollView itself to the view model, so the saved image can
                // cover its content; nothing is sent if the view model or binding is null.
                binding?.scaleDataComparisonNsv?.let { nsv ->
                    disposeIntent(
                        ScaleDataComparisonAction.SavePhotoAlbum(
                            this@ScaleDataComparisonActivity, nsv
                        )
                    )
                }
            }
        }, shareListener = { v ->
            stateViewModel?.apply {
                // Same path as download, but with the Share action.
                binding?.scaleDataComparisonNsv?.let { nsv ->
                    disposeIntent(
                        ScaleDataComparisonAction.Share(
                            this@ScaleDataComparisonActivity, nsv
                        )
                    )
                }
            }
        })
        val spacesItemDecoration = SpacesItemDecoration(0, 0, SizeUtils.dp2px(15f), 0, 0)
    }

    /**
     * One lazy instance is both bound into the layout and updated by RefreshAdapter, so both refer
     * to the same adapter.
     */
    private val scaleDataComparisonAdapter by lazy {
        ScaleDataComparisonAdapter()
    }

    /**
     * Inflated once and reused, so removeView can detach the exact instance that addView attached.
     */
    private var bottomView: View? = null
    override fun getDataBindingConfig(): DataBindingConfig {

        return DataBindingConfig(
            R.layout.activity_scale_data_comparison,
            BR.state,
            stateViewModel = stateViewModel
        ).addBindingParam(BR.config, ScaleDataComparisonConfig())
            .addBindingParam(BR.adapter, scaleDataComparisonAdapter)
    }

    override fun initObserve() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity's lifecycle is destroyed.
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is ScaleDataComparisonEvent.RefreshUserInfo -> {
                        refreshUserInfo()
                    }
                    is ScaleDataComparisonEvent.RefreshAdapter -> {
                        // Module types are set before the new list so the rebinding triggered by
                        // setNewInstance already sees them.
                        scaleDataComparisonAdapter.setModuleType(
                            event.variousBean.fartherModuleType,
                            event.variousBean.nearerModuleType
                        )
                        scaleDataComparisonAdapter
                            .setNewInstance(event.variousBean.variousIndexesBean)
                    }

                    is ScaleDataComparisonEvent.AddBottomView -> {
                        addView()

                    }
                    is ScaleDataComparisonEvent.RemoveBottomView -> {
                        removeView()

                    }
                    is ScaleDataComparisonEvent.ShowToast -> {
                        ToastUtil.showCenterMsg(
                            event.msg
                        )

                    }
                }
            }
        }
    }


    override fun addCreateEvent() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // Binding is read before the load action is dispatched, so events the view model emits in
        // response find it set.
        binding = getBinding<ActivityScaleDataComparisonBinding>()
        stateViewModel?.disposeIntent(ScaleDataComparisonAction.GetUserInfoAndExtras(intent))
        setNsvListener()
        // Inflated with no parent; its layout params are supplied later by addView.
        bottomView = getView()

    }

    /**
     * 滑过头像后显示标题栏头像和名字，滑回时隐藏
     */
    private fun setNsvListener() {
        // Tracks whether the title-bar group is shown, so visibility changes only when the
        // threshold is crossed.
        var group = false
        var mTop = 0
        var mBottom = 0
        // Posted so top and bottom are read after layout; until then mBottom is 0 and any positive
        // scroll shows the group.
        binding?.scaleDataComparisonHeadIv?.post {
            binding?.scaleDataComparisonHeadIv?.run {
                mTop = top
                mBottom = bottom
            }
        }
        binding?.scaleDataComparisonNsv?.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            LogUtils.e(scrollY)
            when {
                // With the avatar's bottom at 300 px, scrollY 301 shows the group and 299 hides
                // it; exactly 300 leaves it unchanged.
                scrollY > mBottom && !group -> {
                    group = true
                    binding?.scaleDataComparisonTitleBar?.includeHistoryDataGroup?.
                    visibility = View.VISIBLE
                }
                scrollY < mBottom && group -> {
                    group = false
                    binding?.scaleDataComparisonTitleBar?.includeHistoryDataGroup?.
                    visibility = View.GONE
                }

            }
        }
    }

    /**
     * 更新用户信息
     */
    private fun refreshUserInfo() {
        // Does nothing while userInfo holds no value.
        stateViewModel?.userInfo?.value?.let {
            binding?.scaleDataComparisonNameTv?.text = it.accountName
            binding?.scaleDataComparisonTitleBar?.includeHistoryDataNameTv?.text = it.accountName
            // Both avatar views get the same signature value, read from MMKV key "glide" with
            // default 0; an empty avatar leaves both images untouched.
            if (!it.avatar.isNullOrEmpty()) {
                binding?.scaleDataComparisonHeadIv?.let {head ->
                    GlideUtils.loadHeadWithSignature(
                        it.avatar,
                        MMKV.defaultMMKV().getLong("glide", 0L),
                        head
                    )
                }
                binding?.scaleDataComparisonTitleBar?.includeHistoryDataHeadIv?.let {head ->
                    GlideUtils.loadHeadWithSignature(
                        it.avatar,
                        MMKV.defaultMMKV().getLong("glide", 0L),
                        head
                    )
                }
            }
        }
    }

    /**
     * 获取分享二维码view
     */
    private fun getView() = layoutInflater.inflate(
        R.layout.include_share_qr_code, null
    )

    /**
     * 在RecyclerView下方添加底部view
     */
    private fun addView() {
        // A View can have only one parent, so it is detached first; adding it while attached would
        // throw IllegalStateException.
        removeView()
        binding?.scaleDataComparisonCl?.addView(
            bottomView,
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Constrained below the list and to the parent's bottom.
                topToBottom = R.id.scale_data_comparison_rv
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
        )
    }

    /**
     * 移除底部view
     */
    private fun removeView() {
        // ViewGroup.removeView is a no-op when the footer is not a child, so calling it repeatedly
        // is harmless.
        binding?.scaleDataComparisonCl?.removeView(bottomView)
    }

}
