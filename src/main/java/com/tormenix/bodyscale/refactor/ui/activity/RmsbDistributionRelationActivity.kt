/*
 * Shows which slots of an RMSB scale are being assigned to a user, and lets the user save, keep
 * assigning or back out. On start, the slot list and user from the launch intent are recorded in
 * RmsbSlotDistributionManager. The view model then gets an Init action, and each UpdateList event
 * it emits replaces the adapter's data. Backing out through the confirmation dialog removes those
 * same slots again. Save, continue and a scale disconnect all finish the page and post EventBus
 * events so other pages can close or refresh. EventBus registration and the connection observer
 * start in initObserve and are released in onDestroy.
 */
package com.tormenix.bodyscale.refactor.ui.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ActivityRmsbDistributionRelationBinding
import com.tormenix.bodyscale.event.DismissMsbDistributeSlotDialogEvent
import com.tormenix.bodyscale.event.FinishChooseUserPageEvent
import com.tormenix.bodyscale.event.RmsbRegisterSlotChanged
import com.tormenix.bodyscale.event.ShowToastMessageEvent
import com.tormenix.bodyscale.refactor.ui.adapter.RmsbSlotRelationListAdapter
import com.tormenix.bodyscale.refactor.ui.viewModel.RmsbDistributionRelationAction
import com.tormenix.bodyscale.refactor.ui.viewModel.RmsbDistributionRelationEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.RmsbDistributionRelationViewModel
import com.tormenix.common.dialog.CommonDialogMsgWithTowButtons
import com.tormenix.common.itemdecoration.SpacesItemDecoration
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.launchUI
import com.tormenix.module.utils.DpUtils
import com.tormenix.module_ble.bodyfat.rmsb.RmsbSlotDistributionManager
import com.tormenix.module_ble.manager.RMSBScaleBleManager
import com.tormenix.module_ble.refactor.function.ScaleConnectStateFunction
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RmsbDistributionRelationActivity :
    BaseViewDataActivity<RmsbDistributionRelationViewModel>() {

    /**
     * One instance is handed to the layout through BR.adapter and also updated directly by the
     * observers below, so both always act on the same list.
     */
    private val adapter by lazy { RmsbSlotRelationListAdapter() }

    /**
     * Kept after startup so that confirming the back dialog can remove exactly the distributions
     * that were added in initObserve.
     */
    private var slotList: ArrayList<Int>? = null
    private var user: User? = null

    private var binding: ActivityRmsbDistributionRelationBinding? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_rmsb_distribution_relation,
            BR.state,
            getStateViewModel()
        )
            .addBindingParam(BR.adapter, adapter)
            .addBindingParam(BR.config, RmsbDistributeRelationConfig())
    }

    override fun initObserve() {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        scaleConnectStateFunction.attachObserver()

        // The casts are unchecked. A missing or wrongly typed extra gives null, and then nothing
        // is recorded in RmsbSlotDistributionManager.
        slotList = intent.getSerializableExtra(KEY_SLOT_LIST) as? ArrayList<Int>
        user = intent.getSerializableExtra(KEY_USER) as? User
        val slot = slotList
        val u = user
        if (slot != null && u != null) {
            // 把 slot 关联用户记录下来。
            RmsbSlotDistributionManager.addDistributions(slot, u)
        }

        // 沉浸式
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)

        LiveEventBus.get("UpdateUserAvatarEvent", User::class.java).observe(this, Observer<User> {
            // Every row whose user id matches gets the new avatar, not just the first, because the
            // loop does not stop after a hit.
            adapter.data.forEachIndexed { i, pair ->
                if (pair.first.id == it.id) {
                    pair.first.avatar = it.avatar
                    // 列表带有 header，位置需偏移 1
                    adapter.notifyItemChanged(i+1)
                }
            }
        })

        // Collection lasts as long as lifecycleScope does. UpdateList is the only event this page
        // reacts to.
        lifecycleScope.launch {
            getStateViewModel()?.viewEvents?.collect {
                when(it) {
                    is RmsbDistributionRelationEvent.UpdateList -> {
                        adapter.setNewInstance(it.list.toMutableList())
                    }
                }
            }
        }

        // The header and item spacing are set up before Init is dispatched, so the first list the
        // view model publishes is shown below the header.
        initUI()
        getStateViewModel()?.disposeIntent(
            actions = arrayOf(RmsbDistributionRelationAction.Init)
        )
    }

    /**
     * save() posts this event itself after calling finish(). The short delay plus the isFinishing
     * check keeps the page from finishing a second time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDismissMsbDistributeSlotDialogEvent(event: DismissMsbDistributeSlotDialogEvent) {
        lifecycleScope.launch {
            delay(50)
            if (!isFinishing) {
                finish()
            }
        }
    }

    private fun initUI() {
        val ctx = this
        val header = LayoutInflater.from(ctx)
            .inflate(R.layout.header_distribution_tip, null)
        (header as? TextView)?.setText(R.string.key_distribution_reminder3)
        adapter.setHeaderView(header)

        // If the binding is not an ActivityRmsbDistributionRelationBinding, binding stays null and
        // no spacing decoration is added.
        binding = (getBinding<ViewDataBinding>() as ActivityRmsbDistributionRelationBinding?)?.apply {
            // 设置 RecyclerView 边距
            rvList.addItemDecoration(
                SpacesItemDecoration(ctx).setParam(
                    R.color.transparent,
                    DpUtils.dip2px(12f),
                    12f,
                    12f
                )
            )
        }
    }

    private var isResumed: Boolean = false
    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    private fun showWarnDialog() {
        val content = this.getString(R.string.key_reminder_toast)
        CommonDialogMsgWithTowButtons(
            this,
            0.85,
            content,
            StringUtils.getString(R.string.key_Confirm),
            StringUtils.getString(R.string.key_cancel),
            leftTextColor = ContextCompat.getColor(this, R.color.color_0A79C3)
        ).apply {
            setListen {
                // Only button index 0 undoes the slot distributions and closes the page. Any other
                // value leaves the page open with its distributions still recorded.
                if (it == 0) {
                    slotList?.also { RmsbSlotDistributionManager.removeDistributions(it) }
                    this@RmsbDistributionRelationActivity.finish()
                }
            }
            show()
        }
    }

    /**
     * Created on first use, which is the attachObserver call in initObserve, so the same instance
     * is later detached in onDestroy.
     */
    private val scaleConnectStateFunction: ScaleConnectStateFunction by lazy {
        ScaleConnectStateFunction(object :
            ScaleConnectStateFunction.ScaleConnectStateChangeListener {
            override fun onConnecting(macAddress: Any?) {
            }

            override fun onConnected(macAddress: Any?) {
            }

            // Closes the choose-user page and this page. The toast is launched on the
            // application-scoped view model so that its 100 ms delayed post still runs after this
            // activity is gone.
            override fun onDisconnect(macAddress: Any?, arg1: Int?) {
                EventBus.getDefault().post(FinishChooseUserPageEvent())
                finish()
                getApplicationScopeViewModel(HealthAppViewModel::class.java).launchUI {
                    delay(100)
                    EventBus.getDefault()
                        .post(ShowToastMessageEvent(getString(R.string.key_update_failedreason2)))
                }
            }
        })
    }

    /**
     * Undoes both registrations made in initObserve.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        scaleConnectStateFunction.detachObserver()
    }

    /**
     * super is never called, so the back key can only leave the page through the confirmation
     * dialog.
     */
    override fun onBackPressed() {
        showWarnDialog()
    }

    companion object {
        private const val KEY_USER = "user"
        private  const val KEY_SLOT_LIST = "SLOT_LIST"

        /**
         * The user and slot list must be serializable, because initObserve reads them back with
         * getSerializableExtra under these keys.
         */
        fun gotoPage(context : Context, slotList: ArrayList<Int>, user:User) {
            context.startActivity(
                Intent(context, RmsbDistributionRelationActivity::class.java).apply {
                    putExtra(KEY_USER, user)
                    putExtra(KEY_SLOT_LIST, slotList)
                }
            )
        }
    }

    /**
     * 使用 Binding 的这个类主要是做回调处理
     */
    inner class RmsbDistributeRelationConfig {

        // 返回
        fun back() {
            showWarnDialog()
        }

        /**
         * With both network and scale connected, the distribution info is synced. With network but
         * no scale, only a toast is shown. Either way the page finishes. Without network, a
         * network toast is shown instead. In every case the dismiss and choose-user events are
         * then posted and finish() is called, so the page always closes.
         */
        fun save() {
            if (NetworkUtils.isConnected()) {
                if (RMSBScaleBleManager.getInstance()?.isConnected == true) {
                    getStateViewModel()?.disposeIntent(arrayOf(
                        RmsbDistributionRelationAction.SyncDistributionInfo
                    ))
                } else {
                    EventBus.getDefault().post(ShowToastMessageEvent(this@RmsbDistributionRelationActivity.getString(R.string.key_update_failedreason2)))
                }
                this@RmsbDistributionRelationActivity.finish()
            } else {
                EventBus.getDefault().post(ShowToastMessageEvent(this@RmsbDistributionRelationActivity.getString(R.string.key_networkException_popup)))
            }
            EventBus.getDefault().post(DismissMsbDistributeSlotDialogEvent())
            EventBus.getDefault().post(FinishChooseUserPageEvent())
            this@RmsbDistributionRelationActivity.finish()
        }

        /**
         * Unlike back, this keeps the slots recorded at startup. It signals that registration
         * slots changed before closing this page and the choose-user page.
         */
        fun continueDistribute() {
            EventBus.getDefault().post(RmsbRegisterSlotChanged())
            EventBus.getDefault().post(FinishChooseUserPageEvent())
            this@RmsbDistributionRelationActivity.finish()
        }

    }
}
