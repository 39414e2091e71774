/*
 * Shows the background-music list and drives its download through a view model. Observers on the
 * view model's live data open or close a cancellable progress dialog, push progress into it,
 * refill the adapter and set a flag telling the layout whether a download is still needed. The
 * list is reloaded on every resume. The config object bound to the layout starts the download,
 * fetching the URL first when none is cached.
 */
package com.tormenix.module_running_machine.ui.fragment

import android.util.Log
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_running_machine.BR
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.BgmManagerAdapter
import com.tormenix.module_running_machine.dialog.CanStopDownloadProgressDialog
import com.tormenix.module_running_machine.ui.state.BgmManagerViewModel

class BgmManagerFragment : BaseViewDataFragment<BgmManagerViewModel>() {
    /**
     * At most one dialog is held at a time; each showProgress emission replaces it.
     */
    private var downloadProgressDialog: CanStopDownloadProgressDialog? = null
    private val bgmManagerAdapter by lazy { BgmManagerAdapter() }
    override fun initObserve() {
        stateViewModel?.apply {
            //显示下载进度条
            showProgress.observe(viewLifecycleOwner) {
                // A visible dialog is dismissed before the next one is created, so a repeated true
                // emission does not stack two dialogs.
                if (downloadProgressDialog != null && downloadProgressDialog!!.isShowing) {
                    downloadProgressDialog?.dismiss()
                }
                downloadProgressDialog = if (it) {
                    CanStopDownloadProgressDialog(requireActivity()) {
                        cancelDownload()//调用ViewModel的取消下载
                    }.apply {
                        setCancelable(false)
                        show()
                    }
                } else {
                    null
                }
            }
            //更新下载进度
            downloadProgress.observe(viewLifecycleOwner) {
                // Null progress values are skipped, and the dialog only receives whole numbers.
                it?.toInt()?.let { progress ->
                    downloadProgressDialog?.setProgress(progress)
                }
            }
            //到获取动态背景歌曲时，更新列表状态
            bgmList.observe(viewLifecycleOwner){
                bgmManagerAdapter.setList(it)
                var status:Boolean=false
                // status becomes true if at least one item's typeStatus is false; an empty list
                // leaves it false. postValue delivers the value asynchronously.
                it.forEach { item->
                    if (!status&&!item.typeStatus){
                        status=true
                    }
                }
                showDownload.postValue(status)
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        activity?.let {
            BarUtils.setStatusBarColor(it, it.getColor(R.color.color_fa))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes each item's typeStatus when the user comes back to
        // this screen.
        stateViewModel?.getBgmList_2()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_bgm_manager, BR.state, stateViewModel!!)
            .addBindingParam(BR.config, BgmManagerConfig())
            .addBindingParam(BR.adapter, bgmManagerAdapter)
    }

    inner class BgmManagerConfig {
        fun downLoadBgm() {
            if (!NetworkUtils.isConnected()) {
                ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                return
            }
            var status = false
            bgmManagerAdapter.data.forEach { item ->
                if (!status&&item.typeStatus!=true){
                    status = true
                }
            }
            if (!status){
                Log.e("TAG", "downLoadBgm: 不需要下载")
                return
            }
            stateViewModel?.apply {
                // A null or empty cached URL triggers a fetch first, and the download then starts
                // in the callback with the fetched URL.
                if (musicUrl.value.isNullOrEmpty()) {
                    getBgmUrl {
                        startDownLoadMusicFile(it)
                    }
                } else {
                    startDownLoadMusicFile(musicUrl.value!!)
                }
            }
        }

        private fun startDownLoadMusicFile(downloadUrl: String) {
            stateViewModel?.startDownload(downloadUrl)
        }

        fun backEvent() {
            popBackStack()
        }
    }


}
