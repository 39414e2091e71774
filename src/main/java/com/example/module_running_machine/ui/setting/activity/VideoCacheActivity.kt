/*
 * Shows a vertical list of four parameter rows, each starting with the value "--", and lets the
 * user clear all cached video or a single entry through confirmation dialogs. initView attaches
 * the lazily built adapter to the RecyclerView and hands it list. initListener wires the back
 * button, the clear-all button and row taps. Each dialog's confirm listener only shows a short
 * toast. Both methods use the same lazy list, so a tapped row's position indexes straight into it.
 */
package com.example.module_running_machine.ui.setting.activity

import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.ChallengeParameterAdapter
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.data.ParameterBean
import com.example.module_running_machine.databinding.ActivityVideoCacheBinding
import com.example.module_running_machine.dialog.DialogClearAllVideo
import com.example.module_running_machine.dialog.DialogClearCertainVideo
import com.example.module_running_machine.ui.setting.viewmodel.VideoCacheViewModel
import com.example.module_running_machine.utils.SpacesItemDecoration

class VideoCacheActivity : BaseActivity<ActivityVideoCacheBinding, VideoCacheViewModel>() {
    /**
     * Created lazily on first access, so initListener and initView share this one instance
     * whichever runs first.
     */
    private val challengeParameterAdapter: ChallengeParameterAdapter by lazy {
        ChallengeParameterAdapter()
    }

    override fun getLayoutId(): Int = R.layout.activity_video_cache
    override fun initListener() {
        with(binding.videoCacheTitleBar){
            includeTitleLeftIv.setBackgroundResource(R.mipmap.back_black)
            includeTitleLeftIv.setOnClickListener {
                this@VideoCacheActivity.finish()
            }
        }
        binding.videoCacheClearTv.setOnClickListener {
            val dialogClearAllVideo=DialogClearAllVideo(this)
            dialogClearAllVideo.setListen {
                Toast.makeText(this,"清空全部",Toast.LENGTH_SHORT).show()
            }
            dialogClearAllVideo.show()
        }
        // The adapter was given list itself in initView, so list[position] is the tapped row. Its
        // value, initially "--", is passed to the dialog and echoed in the toast.
        challengeParameterAdapter.setOnItemClickListener { adapter, view, position ->
            val dialogClearCertainVideo=DialogClearCertainVideo(this,list[position].value)
            dialogClearCertainVideo.setListen {
                Toast.makeText(this,"清除${list[position].value}",Toast.LENGTH_SHORT).show()
            }
            dialogClearCertainVideo.show()
        }
    }

    override fun initView() {
        binding.videoCacheRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.videoCacheRv.adapter = challengeParameterAdapter
        binding.videoCacheRv.addItemDecoration(SpacesItemDecoration(0, 0, 1, 0, 0))
        challengeParameterAdapter.setNewInstance(list)
    }

    override fun initObserver() {

    }

    /**
     * Four rows built from string resources with "--" as every value. The lazy delegate defers
     * getString until first use, so it runs once the activity has a Context rather than at
     * construction.
     */
    val list:ArrayList<ParameterBean> by lazy {
        arrayListOf(ParameterBean(getString(R.string.name), "--"),ParameterBean(getString(R.string.model), "--"),
            ParameterBean(getString(R.string.device_id), "--"),ParameterBean(getString(R.string.mac), "--")
        )
    }
}
