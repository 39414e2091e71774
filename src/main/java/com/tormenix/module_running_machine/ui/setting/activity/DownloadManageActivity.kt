/*
 * Download-management settings screen that only routes: the title bar's left icon finishes the
 * activity, and the video cache row starts VideoCacheActivity.
 */
package com.tormenix.module_running_machine.ui.setting.activity

import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.databinding.ActivityDownloadManageBinding
import com.tormenix.module_running_machine.ui.setting.viewmodel.DownloadManageViewModel

/**
 * 下载管理
 */
class DownloadManageActivity :
    BaseActivity<ActivityDownloadManageBinding, DownloadManageViewModel>() {

    override fun getLayoutId() = R.layout.activity_download_manage

    override fun initView() {
        // The back icon is wired in initView here, whereas the other settings screens do it in
        // initListener.
        binding.downloadManagerTitleBar.includeTitleLeftIv.apply {
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener { finish() }
        }

    }


    override fun initListener() {

        binding.downloadManageVideoCacheCl.setOnClickListener {

            startActivity(VideoCacheActivity::class.java)

        }

        binding.downloadManageClearTv.setOnClickListener {

        }

    }

    override fun initObserver() {

    }

}
