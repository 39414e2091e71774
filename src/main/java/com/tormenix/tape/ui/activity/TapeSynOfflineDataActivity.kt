/*
 * Runs the screen that pulls stored offline measurement records from the tape and shows upload
 * progress. init sends the first sync request through the view model and arms a 1.5 s timeout
 * message. Each Tape that arrives on the event bus cancels that timeout, asks for the record with
 * the next lower index and arms a new timeout. When the record with index 1 arrives, the screen
 * shows success, passes on records with any nonzero measurement to TapeAssignOfflineDataActivity
 * and closes. After three timeouts it shows the failure state instead.
 */
package com.tormenix.tape.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.bar.OnTitleBarListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.database.api.bean.feedbackandtapebean.Tape
import com.tormenix.module.base.BaseActivity
import com.tormenix.tape.R
import com.tormenix.tape.databinding.TapeActivityTapeSynOfflineDataBinding
import com.tormenix.tape.ui.viewmodel.TapeSynOfflineDataViewModel

class TapeSynOfflineDataActivity : BaseActivity<TapeActivityTapeSynOfflineDataBinding, TapeSynOfflineDataViewModel>() {
    /**
     * Records received from the bus, appended in arrival order with no check on index; read only
     * once index 1 arrives.
     */
    private var mOfflineDataList:MutableList<Tape> = ArrayList<Tape>()

    override fun getBinding(inflater: LayoutInflater?): TapeActivityTapeSynOfflineDataBinding {
        return TapeActivityTapeSynOfflineDataBinding.inflate(inflater!!)
    }
    /**
     * Total record count passed by start; 0 if the extra is missing.
     */
    private var offlineDataSize:Int = 0
    /**
     * Number of timeouts retried; it is only ever incremented, so the limit of three applies to
     * the whole sync, not to each record.
     */
    private var offlineDataFailCount=0;


    override fun init() {
        BarUtils.setStatusBarColor(this,Color.WHITE)
        offlineDataSize = intent.getIntExtra("offlineDataSize", 0)
        // No back icon while syncing; the failure branch of mHandler puts it back.
        binding.tb.setLeftIcon(null)
        binding.tb.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(v: View?) {
                finish()
            }
            override fun onTitleClick(v: View?) {
            }
            override fun onRightClick(v: View?) {
            }

        })

        binding.btnConfirm.setOnClickListener {
            finish()
        }

        binding.tvTip.text = String.format(getString(R.string.key_upload_data), offlineDataSize)
        mViewModel.synOfflineData()

        // Timeout for the first request; arg1 carries the index a retry will request, starting
        // from offlineDataSize.
        var message:Message = Message()
        message.what = 1
        message.arg1 = offlineDataSize
        mHandler.sendMessageDelayed(message, 1500)
    }

    /**
     * Runs on the main looper so it can touch views; what 1 is a pending timeout, and what 0
     * switches to the failure state.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                binding.tb.setLeftIcon(R.mipmap.tape_back_icon);
                binding.tvTip.text =  getString(R.string.key_upload_fail)
                binding.progress.visibility = View.GONE
                binding.imgStatus.visibility = View.VISIBLE
                binding.imgStatus.setImageResource(R.mipmap.ic_offlinedata_upload_fail)
                binding.btnConfirm.visibility = View.VISIBLE
            }else if (msg.what == 1) {
                //超时重试机制
                LogUtils.d("离线数据","离线数据包接收失败次数:${offlineDataFailCount}")
                // Retries the same index and re-arms the timeout. With no reply at all, requests
                // go out at 0, 1.5, 3 and 4.5 s, and the timeout at 6 s shows failure.
                if (offlineDataFailCount < 3) {
                    offlineDataFailCount++
                    mViewModel.synNextOfflineData(msg.arg1)
                    // 延迟1500ms发送Message
                    var message:Message = Message()
                    message.what = 1
                    message.arg1 = msg.arg1
                    sendMessageDelayed(message, 1500)
                } else {
                    // Drops any queued timeout before posting the failure message.
                    removeMessages(1)
                    this.sendEmptyMessage(0)
                }
            }
        }
    }

    override fun observer() {
        super.observer()

        LiveEventBus.get("SNED_TAPE_RY002_OFFLINE_MEASURE", Tape::class.java).observe(this) { offlineData ->
            //离线数据上报
            LogUtils.d("离线数据","offlineDataSize=${offlineDataSize} index=${offlineData.offlineDataIndex}")
            LogUtils.d("离线数据","offlineData=${GsonUtils.toJson(offlineData)}")

            mOfflineDataList.add(offlineData)

            // Indices count down to 1, so progress is the share already passed: with size 10,
            // index 10 gives 0 and index 4 gives 60. With size 0 the float division yields NaN,
            // which toInt turns into 0.
            binding.progress.setProgress((((offlineDataSize - offlineData.offlineDataIndex).toFloat() / offlineDataSize.toFloat()) * 100).toInt())

            if (offlineData.offlineDataIndex == 1) {
                // Last record: cancelling the timeout keeps a late retry from switching the screen
                // to failure.
                mHandler.removeMessages(1);
                binding.tvTip.text =  getString(R.string.key_upload_success)
                binding.progress.visibility = View.INVISIBLE
                binding.imgStatus.visibility = View.VISIBLE
                binding.imgStatus.setImageResource(R.mipmap.ic_offlinedata_upload_success)
                binding.imgStatus.postDelayed(Runnable {
                    // Keeps only records where at least one body or custom value is nonzero;
                    // records with every value at 0 are dropped.
                    var list = mOfflineDataList?.filter { it.neckValue != 0F || it.shoulderValue != 0F || it.leftArmValue != 0F || it.rightArmValue != 0F
                            || it.waistValue != 0F || it.chestValue != 0F || it.hipValue != 0F || it.abdomenValue != 0F
                            || it.leftThighValue != 0F || it.rightThighValue != 0F || it.leftCalfValue != 0F || it.rightCalfValue != 0F
                            || it.customValue != 0F || it.customValue1 != 0F|| it.customValue2 != 0F|| it.customValue3 != 0F|| it.customValue4 != 0F|| it.customValue5 != 0F} as ArrayList<Tape>?

                    if (list != null && list.size >0) {
                        TapeAssignOfflineDataActivity.start(this@TapeSynOfflineDataActivity, list)
                    }
                    // Closes whether or not any records were passed on.
                    finish()
                }, 500)
            } else {
                // Cancels this record's timeout, requests the next lower index and arms a new
                // timeout carrying that index.
                mHandler.removeMessages(1);
                mViewModel.synNextOfflineData(offlineData.offlineDataIndex - 1)
                // 延迟1500ms发送Message
                val msg = Message()
                msg.what = 1
                msg.arg1 = offlineData.offlineDataIndex - 1
                mHandler.sendMessageDelayed(msg, 1500)
            }
        }

        mViewModel.getOfflineDataLiveData().observe(this) {
        }

    }

    override fun onDestroy() {
        // Clears pending timeout and failure messages so they don't run against a destroyed
        // screen.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        /**
         * Passes the record count under the key that init reads.
         */
        fun start(context: Context, dataSize: Int) {
            val bundle = Bundle()
            bundle.putInt("offlineDataSize", dataSize)
            val intent = Intent(context, TapeSynOfflineDataActivity::class.java).putExtras(bundle)
            context.startActivity(intent)
        }
    }

}
