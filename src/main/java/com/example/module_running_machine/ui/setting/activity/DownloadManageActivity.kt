/*
 * Acts as a download-management menu: the title bar's back icon closes the screen and the video
 * cache row opens VideoCacheActivity.
 */
package com.example.module_running_machine.ui.setting.activity

import com.example.module_running_machine.R
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.databinding.ActivityDownloadManageBinding
import com.example.module_running_machine.ui.setting.viewmodel.DownloadManageViewModel

class DownloadManageActivity : BaseActivity<ActivityDownloadManageBinding, DownloadManageViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_download_manage
    }

    override fun initView() {
        binding.downloadManagerTitleBar.includeTitleLeftIv.apply {
            // The back icon's background is set from code, so the shared title bar layout does not
            // fix it.
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener {
                finish()
            }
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
