/*
 * Shows the medal screen from the medal count and total mileage passed in the launching intent.
 * The mileage string is parsed as an Int for the header text, the milestone progress bar and the
 * acquired check on each milestone tap. A tap opens MedalDetailsActivity with the milestone scaled
 * by 1000 and a type flag. In right-to-left layouts the background bitmap is mirrored. The grid
 * lists whatever the view model's achievementLiveData emits.
 */
package com.tormenix.module_running_machine.ui.home.medal.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.tormenix.module.base.isRtl
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.MedalAcquireAdapter
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.databinding.ActivityMedalBinding
import com.tormenix.module_running_machine.ui.home.medal.viewmodel.MedalViewModel
import com.tormenix.module_running_machine.utils.DatabaseUtils
import com.tormenix.module_running_machine.utils.Utils

class MedalActivity : BaseActivity<ActivityMedalBinding, MedalViewModel>() {

    private val medalAcquireAdapter: MedalAcquireAdapter by lazy { MedalAcquireAdapter() }

    /**
     * 获取的勋章数量
     */
    var medalNum: Int = 0

    private var allMileage: String = ""

    override fun initView() {
        intent.extras?.let {
            // Bundle.getInt returns 0 when the key is absent, so the count shown defaults to 0.
            medalNum = it.getInt("medal_num")
            allMileage = it.getString("all_mileage").toString()
        }
        binding.medalAcquireNum.text = medalNum.toString()

        //累计跑步
        val showMileageByUnit =
            Utils.showMileageByUnit(allMileage.toInt())
        var accumulateRunning =
            resources.getString(R.string.key_total_runs)
        // The localized template holds XXX and AAA placeholders, filled case-insensitively from
        // the first two elements Utils returns for the mileage.
        accumulateRunning = accumulateRunning!!.replace("XXX", showMileageByUnit!![0], true)
        accumulateRunning = accumulateRunning.replace("AAA", showMileageByUnit[1], true)
        binding.medalAccumulateRunningTv.text = accumulateRunning

        //设置累计里程进度
        binding.medalAccumulateRunningMilestoneView.setCurrentMileage1(
            DatabaseUtils.getMileageUnit(),
            if (DatabaseUtils.getMileageUnitIsMi()) Utils.mToMi(allMileage.toInt()).toFloat()
            else Utils.mToKm(allMileage.toInt()).toFloat()
        )

        binding.medalBg.apply {
            if (isRtl()) {
                //实现水平镜像
                var bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.medal_bg)
                var matrix = Matrix()
                // A scale of -1 on x with 1 on y flips the image horizontally, and createBitmap
                // applies it to produce a new mirrored copy.
                matrix.setScale(-1f, 1f)
                bitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    true
                )
                background = BitmapDrawable(context.resources, bitmap)
            } else {
                setBackgroundResource(R.mipmap.medal_bg)
            }
        }

        binding.medalRv.apply {
            // Medals are laid out three per row.
            layoutManager = GridLayoutManager(this@MedalActivity, 3)
            adapter = medalAcquireAdapter
        }
    }

    override fun initListener() {
        binding.medalTb.includeTitleLeftIv.apply {
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener {
                finish()
            }
        }
        
        binding.medalAccumulateRunningMilestoneView.setListen {
            val milestone = it.toInt()
            val intent = Intent()
            val bundle = Bundle()
            bundle.putInt(
                "mileage",
                milestone * 1000
            )
            // Type is 1 when the converted total has reached the milestone and 2 otherwise, e.g. a
            // converted total of 12 gives 1 for milestone 10 and 2 for milestone 20.
            bundle.putInt(
                "type",
                //是否获取勋章
                if (if (DatabaseUtils.getMileageUnitIsMi())
                        Utils.mToMi(allMileage.toInt()).toFloat() >= milestone
                    else Utils.mToKm(allMileage.toInt()).toFloat() >= milestone
                ) 1
                else 2
            )
            intent.putExtras(bundle)
            startActivity(intent.setClass(this@MedalActivity, MedalDetailsActivity::class.java))
        }
    }

    override fun initObserver() {
        mViewModel.apply {
            // The request starts before the observer is attached; LiveData still delivers its
            // latest value once observation begins.
            requestData()
            achievementLiveData.observe(this@MedalActivity) {
                // Each emission replaces the adapter's whole list with a mutable copy rather than
                // appending to it.
                medalAcquireAdapter.setNewInstance(it.toMutableList())
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_medal
    }
}
