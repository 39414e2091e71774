/*
 * Shows the message thread of one feedback order and decides whether the user may still reply to
 * it. The order number lives in the companion object and is shared by every instance: start()
 * writes it, and init() overwrites it from the intent extra when that extra is present. init()
 * then wires the adapter and buttons and requests the messages. observer() renders each delivered
 * list, toggles the loading dialog, and refetches whenever a FEEDBACK_REPLY event arrives. The
 * adapter is lateinit, so init() must have run before msgListListData delivers data.
 */
package com.tormenix.modulefeedback.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.database.api.bean.feedbackandtapebean.NotifyDetailBean
import com.tormenix.module.base.BaseActivity
import com.tormenix.module.utils.TapeTimeUtils
import com.tormenix.module.view.LoadingDialog
import com.tormenix.modulefeedback.R
import com.tormenix.modulefeedback.adapter.NotifyDetailFirstAdapter
import com.tormenix.modulefeedback.databinding.ActivityNotifyDetailBinding
import com.tormenix.modulefeedback.viewmodel.NotifyDetailViewModel

class NotifyDetailActivity : BaseActivity<ActivityNotifyDetailBinding, NotifyDetailViewModel>() {
    private val loadingDialog by lazy {
        LoadingDialog(this)
    }

    private lateinit var adapter: NotifyDetailFirstAdapter

    private lateinit var msgList: List<NotifyDetailBean>

    companion object {
        // The order number and expiry flag live in the companion object. init() refreshes orderNo
        // from the intent extras when present; the event handler reads orderNo from here.
        private var orderNo=""
        private var isExpired=0
        fun start(
            context: Context,
            orderNo:String,
            isExpired:Int
        ) {
            // Stored before launching, so the activity still has a value if the intent extra is
            // missing.
            this.orderNo=orderNo
            this.isExpired=isExpired
            val intent= Intent(context, NotifyDetailActivity::class.java)
            intent.putExtra("orderNo", orderNo)
            intent.putExtra("isExpired", isExpired)
            context.startActivity(intent)
        }
    }
    override fun getBinding(inflater: LayoutInflater?): ActivityNotifyDetailBinding {
        return ActivityNotifyDetailBinding.inflate(inflater!!)
    }

    override fun init() {
        // Falls back to the value saved by start() when the extra is absent.
        orderNo = intent.getStringExtra("orderNo") ?: orderNo

        adapter = NotifyDetailFirstAdapter()
        adapter.setEmptyView(R.layout.empty_no_notify)

       binding.tvReply.setOnClickListener {
            FeedbackReplyActivity.start(this@NotifyDetailActivity,orderNo)
        }

        binding.imageBack.setOnClickListener {
            finish()
        }
        binding.rv.adapter = adapter
        mViewModel.getMsgList(orderNo)
    }

    override fun observer() {
        super.observer()
        mViewModel.msgListListData.observe(this) {
            msgList=it
            // Mutates the first bean in place so its nickName shows the order number; an empty
            // list skips this.
            msgList.firstOrNull()?.nickName = orderNo
            adapter.setNewInstance(msgList.toMutableList())

            // Reply stays visible unless the last message has messageType 1 and is older than
            // three days. An empty list also shows it.
            if (msgList.lastOrNull()!=null){
                if (!(msgList.lastOrNull()!!.messageType==1)) {
                    binding.tvReply.visibility = View.VISIBLE
                }else{
                    // 最后一条消息超过 3 天后隐藏回复入口
                    val createTime: Long = TapeTimeUtils.dateToStamp(msgList.last().createTime)/1000
                    val currentTime: Long = System.currentTimeMillis()/1000
                    binding.tvReply.visibility = if(currentTime-259200>createTime){
                        View.GONE
                    }else{
                        View.VISIBLE
                    }
                }
            }else{
                binding.tvReply.visibility = View.VISIBLE
            }



        }
        mViewModel.isShowLoading.observe(this) {
            if (it) {
                loadingDialog?.showLoading()
            } else {
                loadingDialog?.dismissLoading()
            }
        }

        // Any FEEDBACK_REPLY event triggers a refetch, whatever its Boolean value.
        LiveEventBus.get("FEEDBACK_REPLY", Boolean::class.javaObjectType).observe(this, Observer<Boolean> {
            mViewModel.getMsgList(orderNo)
        })
    }


    override fun setStatusBarColor() = R.color.white
}
