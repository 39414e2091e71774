/*
 * Shows four label rows (name, model, device ID, MAC address), each with the value "--", in a
 * vertical RecyclerView driven by ChallengeParameterAdapter. A clear-all text opens
 * DialogClearAllVideo, and tapping a row opens DialogClearCertainVideo for that row's value.
 * Confirming either dialog only shows a toast in this code.
 */
package com.tormenix.module_running_machine.ui.setting.activity

import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.ChallengeParameterAdapter
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.bean.ParameterBean
import com.tormenix.module_running_machine.databinding.ActivityVideoCacheBinding
import com.tormenix.module_running_machine.dialog.DialogClearAllVideo
import com.tormenix.module_running_machine.dialog.DialogClearCertainVideo
import com.tormenix.module_running_machine.ui.setting.viewmodel.VideoCacheViewModel
import com.tormenix.module_running_machine.utils.SpacesItemDecoration

/**
 *   视频缓存
 */
class VideoCacheActivity : BaseActivity<ActivityVideoCacheBinding, VideoCacheViewModel>() {

    /**
     * Built lazily from string resources on first access. The same list instance is given to the
     * adapter and indexed in the row click listener, so a clicked position maps directly to its
     * list entry.
     */
    val list by lazy {
        arrayListOf(
            ParameterBean(getString(R.string.key_name), "--"),
            ParameterBean(getString(R.string.key_model), "--"),
            ParameterBean(getString(R.string.key_dev_ID), "--"),
            ParameterBean(getString(R.string.key_adress_Mac), "--"))
    }

    private val challengeParameterAdapter by lazy {
        ChallengeParameterAdapter()
    }
    override fun getLayoutId(): Int = R.layout.activity_video_cache

    override fun initView() {
        binding.videoCacheRv.run {
            layoutManager = LinearLayoutManager(this@VideoCacheActivity, LinearLayoutManager.VERTICAL, false)
            adapter = challengeParameterAdapter
            addItemDecoration(SpacesItemDecoration(0, 0, 1,0, 0))
        }
        // setNewInstance hands the lazily built list to the adapter, which forces it to be created
        // here during initView.
        challengeParameterAdapter.run {
            setNewInstance(list)
        }
    }

    override fun initListener() {

        binding.videoCacheTitleBar.includeTitleLeftIv.run {
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener {
                finish()
            }
        }
        // A new dialog is created on each tap rather than reused; its confirm shows a fixed toast.
        binding.videoCacheClearTv.setOnClickListener {                   //清空全部
            val dialog = DialogClearAllVideo(this)
            dialog.run {
                setListen {
                    Toast.makeText(this@VideoCacheActivity, "清空全部", Toast.LENGTH_SHORT).show()
                }
            }
            dialog.show()
        }
        // i is the clicked adapter position and indexes list. Its value, "--" for every row here,
        // is passed to the dialog and appended to the key_clear text in the toast.
        challengeParameterAdapter.setOnItemClickListener { _, _, i ->
            val dialog = DialogClearCertainVideo(this, list[i].value)
            dialog.run {
                setListen {
                    Toast.makeText(this@VideoCacheActivity, getString(R.string.key_clear)+list[i].value, Toast.LENGTH_SHORT).show()
                }
            }
            dialog.show()
        }
    }

    override fun initObserver() {

    }
}
