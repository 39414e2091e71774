/*
 * Shows the review state of a reported post. The ids come from the intent, and the report is
 * loaded either through getReportDelete when the post status is 4 or through getReport otherwise.
 * Each reportPost emission is pushed into the binding and marks the network as available. An
 * EventBus string event switches the screen to the deleted-report path. The screen is registered
 * with EventBus in initObserve and unregistered in onDestroy.
 */
package com.tormenix.module_community.activity

import androidx.core.os.bundleOf
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.NetworkUtils
import com.luck.picture.lib.basic.PictureSelector
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_community.BR
import com.tormenix.module_community.R
import com.tormenix.module_community.databinding.ActivityReportPostBinding
import com.tormenix.module_community.util.CountUtils
import com.tormenix.module_community.viewmodel.ReportViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReportPostActivity : BaseViewDataActivity<ReportViewModel>() {
    /**
     * These three default to 0 when an intent extra is missing, and a postId of 0 means no report
     * is requested.
     */
    private var postId: Long = 0L
    private var postStatus: Int = 0
    private var reportId: Long = 0L
    private lateinit var binding:ActivityReportPostBinding
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_report_post, BR.model, this.getStateViewModel())
            .addBindingParam(BR.config, Config())
    }
    override fun initObserve() {
        binding = getBinding<ActivityReportPostBinding>()!!
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this,true)
        EventBus.getDefault().register(this)
        postId = intent.getLongExtra("postId", 0)
        reportId = intent.getLongExtra("checkId", 0)
        postStatus = intent.getIntExtra("postStatus", 0)
        // Seeds the network flag from the current connectivity so the layout can tell an offline
        // state from an empty one.
        getStateViewModel()?.isHaveNet?.postValue(NetworkUtils.isConnected())
        // A postId of 0 or less skips loading entirely. Status 4 chooses the delete lookup, which
        // takes the post id alone.
        if (postId > 0){
            if (postStatus == 4) {
                getStateViewModel()?.getReportDelete(postId.toString())
            } else {
                getStateViewModel()?.getReport(postId.toString(), reportId.toString())
            }
        }
        getStateViewModel()?.reportPost?.observe(this){
            getStateViewModel()?.isHaveNet?.postValue(true)
            binding.reportPost = it

        }
    }

    /**
     * Runs on the main thread. Any other string is ignored. Setting the status to 4 also makes
     * later refresh calls use the delete lookup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlerEditPost(event:String) {
        if (event == "REPOST_SUCCESS") {
            postStatus = 4
            getStateViewModel()?.getReportDelete(postId.toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    inner class Config {
        fun back() {
            finish()
        }

        fun preView(position:Int,images:List<String>) {
            CountUtils.preView(position,images, PictureSelector.create(this@ReportPostActivity))
        }

        fun rePost() {
            // apply sets checkId on the current reportPost object itself, not on a copy, before it
            // is bundled. If no report has loaded yet, the bundle holds null under "repost".
            startCreatePost(this@ReportPostActivity, 3, bundleOf("repost" to getStateViewModel()?.reportPost?.value?.apply {
                this.checkId = reportId
            }))
        }

        /**
         * Only state 2 reads as under review. Every other value, including 0, shows as passed.
         */
        fun getStateString(reportState:Int):String {
            return if (reportState == 2) {
                getString(R.string.key_under_review)
            } else {
                getString(R.string.key_review_passed)
            }
        }

        /**
         * Repeats the initial load choice, using the postStatus current at the time of the call.
         */
        fun refresh() {
            if (postId > 0){
                if (postStatus == 4) {
                    getStateViewModel()?.getReportDelete(postId.toString())
                } else {
                    getStateViewModel()?.getReport(postId.toString(), reportId.toString())
                }
            }
        }
    }
}
