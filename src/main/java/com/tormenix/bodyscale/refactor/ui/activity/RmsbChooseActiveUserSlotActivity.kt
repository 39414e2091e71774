/*
 * Shows a list of users so that one can be chosen to claim data for the scale slots passed in by
 * the caller, then hands that user and the slots to RmsbDistributionRelationActivity. The view
 * model sends user lists through viewEvents into updateUserList, which merges them into the
 * adapter; a member added on another screen triggers a reload that preselects that user. A scale
 * disconnect closes the page with a failure toast, but while the add-member screen is open the
 * close is put off until onResume, using the deviceDisconnected and gotoAddMember flags.
 * initObserve registers with EventBus and attaches the connection observer, and onDestroy undoes
 * both.
 */
package com.tormenix.bodyscale.refactor.ui.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ActivityRmsbChooseActiveUserSlotBinding
import com.tormenix.bodyscale.event.DismissMsbDistributeSlotDialogEvent
import com.tormenix.bodyscale.event.FinishChooseUserPageEvent
import com.tormenix.bodyscale.event.ShowToastMessageEvent
import com.tormenix.bodyscale.refactor.ui.adapter.RmsbChooseActiveUserListAdapter
import com.tormenix.bodyscale.refactor.ui.viewModel.RmsbChooseActiveUserSlotAction
import com.tormenix.bodyscale.refactor.ui.viewModel.RmsbChooseActiveUserSlotEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.RmsbChooseActiveUserSlotViewModel
import com.tormenix.common.beans.CommonUserManagerOrigin
import com.tormenix.common.dialog.CommonDialogMsgWithTowButtons
import com.tormenix.common.itemdecoration.SpacesItemDecoration
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.database.daoEntity.User
import com.tormenix.member.activity.AddMeasureMemberActivity
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.launchJob
import com.tormenix.module.base.launchUI
import com.tormenix.module.utils.DpUtils
import com.tormenix.module_ble.refactor.function.ScaleConnectStateFunction
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RmsbChooseActiveUserSlotActivity : BaseViewDataActivity<RmsbChooseActiveUserSlotViewModel>() {

    /**
     * Stays null until initUI runs, so every use goes through safe calls.
     */
    private var binding: ActivityRmsbChooseActiveUserSlotBinding? = null
    private val adapter: RmsbChooseActiveUserListAdapter by lazy { RmsbChooseActiveUserListAdapter() }
    /**
     * The JVM accessor names are changed so that this property does not clash with the Activity
     * method of the same signature. It is true between onResume and onPause and is only read for
     * logging.
     */
    @get:JvmName("isPageResumed") @set:JvmName("setPageResumed")
    var isResumed = false
    /**
     * Set only when the scale disconnects while the add-member screen is open. It makes onResume
     * close the page and makes onDismissMsbDistributeSlotDialogEvent do nothing.
     */
    var deviceDisconnected = false
    /**
     * Set by addAMember and cleared on every onResume.
     */
    var gotoAddMember = false
    /**
     * Set when a new member arrives, and picks the longer toast delay in onResume.
     */
    private var hasAddedMember = false

    companion object {
        /**
         * The slot list is stored as a serializable extra and read back in save().
         */
        fun gotoPage(context: Context, slotList: ArrayList<Int>) {
            val intent = Intent(context, RmsbChooseActiveUserSlotActivity::class.java)
            intent.putExtra(KEY_SLOT_LIST, slotList)
            context.startActivity(intent)
        }

        private const val KEY_SLOT_LIST = "SLOT_LIST"
    }

    /**
     * Only disconnects are acted on. The observer is attached in initObserve and detached in
     * onDestroy.
     */
    private val scaleConnectStateFunction: ScaleConnectStateFunction by lazy {
        ScaleConnectStateFunction(object : ScaleConnectStateFunction.ScaleConnectStateChangeListener {
            override fun onConnected(device: Any?) {
            }

            override fun onConnecting(device: Any?) {
            }

            override fun onDisconnect(device: Any?, errorCode: Int?) {
                LogUtils.dTag("R-MSB04", "chooseUser onDisconnect deviceDisconnected: true", "isResumed: $isResumed", "gotoAddMember：$gotoAddMember")
                // While the add-member screen is open the page is not finished now; the flag
                // defers that to onResume.
                if (!gotoAddMember) {
                    finishAndShowToast()
                } else {
                    deviceDisconnected = true
                }
            }
        })
    }

    /**
     * The layout receives the view model as state, the adapter, and a config object whose back,
     * save and addAMember methods it can call.
     */
    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.activity_rmsb_choose_active_user_slot, BR.state, stateViewModel)
        .addBindingParam(BR.adapter, adapter)
        .addBindingParam(BR.config, RmsbDistributeSlotConfig())

    override fun initObserve() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        scaleConnectStateFunction.attachObserver()
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // Waits 500 ms, then reloads users with the new member's id so that member is preselected.
        LiveEventBus.get("ADD_NEW_MEMBER_SUCCESS_EVENT", User::class.java).observe(this) {
            hasAddedMember = true
            stateViewModel?.launchJob {
                delay(500)
                stateViewModel?.disposeIntent(RmsbChooseActiveUserSlotAction.InitUsers(it.id))
            }
        }
        LiveEventBus.get("UpdateUserAvatarEvent", User::class.java).observe(this) {
            adapter.data.forEachIndexed { index, user ->
                if (user.id == it.id) {
                    user.avatar = it.avatar
                    // The offset of one accounts for the header view at adapter position 0.
                    adapter.notifyItemChanged(index + 1)
                }
            }
        }
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is RmsbChooseActiveUserSlotEvent.UpdateUserList -> {
                        updateUserList(it.list, it.masterUserId, it.isMaster)
                    }
                }
            }
        }
        // initUI must run before the first InitUsers so that the binding and the header exist when
        // the first list arrives.
        initUI()
        stateViewModel?.disposeIntent(RmsbChooseActiveUserSlotAction.InitUsers())
    }

    /**
     * The page finishes first and the toast is posted from an application-scoped coroutine, so the
     * delayed post still happens after this activity is gone.
     */
    private fun finishAndShowToast(delay: Long = 100) {
        LogUtils.dTag("R-MSB04", "chooseUser finishAndShowToast deviceDisconnected: $deviceDisconnected", "delay: $delay")
        finish()
        getApplicationScopeViewModel(HealthAppViewModel::class.java).launchUI {
            delay(delay)
            EventBus.getDefault().post(ShowToastMessageEvent(getString(R.string.key_update_failedreason2)))
        }
    }

    /**
     * Appends only users whose id is not already in the adapter. For example, with ids 1 and 2
     * shown and an incoming list of 2 and 3, only 3 is added. isMaster decides whether
     * masterUserId is marked as the master or only as the selection.
     */
    fun updateUserList(list: List<User>, masterUserId: Long, isMaster: Boolean) {
        val filterUserList = ArrayList<User>()
        for (user2 in list) {
            var exit = false
            for (user1 in adapter.data) {
                if (user1.id == user2.id) {
                    exit = true
                    break
                }
            }
            if (!exit) {
                filterUserList.add(user2)
            }
        }
        adapter.addData(filterUserList)
        if (isMaster) {
            adapter.setMasterUserId(masterUserId)
        } else {
            adapter.setSelectedUserId(masterUserId)
        }
        adapter.notifyDataSetChanged()
        lifecycleScope.launch {
            // The scroll runs 100 ms after notifyDataSetChanged.
            delay(100)
            // 滚动到主用户位置
            val masterUserIndex = adapter.data.indexOfFirst { it.id == masterUserId }
            // A user at data index 0 causes no scroll. Otherwise the header shifts the position by
            // one, so data index 3 is scrolled to adapter position 4 at the top.
            if (masterUserIndex > 0) {
                binding?.rvList?.layoutManager.let {
                    (it as? LinearLayoutManager)?.scrollToPositionWithOffset(masterUserIndex + 1, 0)
                }
            }
        }
    }

    fun initUI() {
        binding = getBinding<ActivityRmsbChooseActiveUserSlotBinding>()
        val context = this
        val header = LayoutInflater.from(context).inflate(R.layout.header_distribution_tip, null)
        // The title is only set if the inflated root is a TextView.
        val tvTitle = header as? TextView
        tvTitle?.setText(R.string.key_claim_user_data)
        adapter.setHeaderView(header)
        adapter.setOnItemClickListener { _, _, i ->
            adapter.getItem(i).let {
                adapter.updateSelectedUserId(it.id)
            }
        }
        binding?.rvList?.addItemDecoration(SpacesItemDecoration(context).setParam(R.color.transparent, DpUtils.dip2px(12f), 12f, 12f))
    }

    override fun onResume() {
        super.onResume()
        LogUtils.dTag("R-MSB04", "chooseUser onResume deviceDisconnected: $deviceDisconnected")
        // Both flags true means the scale disconnected while the add-member screen was open. The
        // toast waits 2000 ms if a member was added, and 50 ms otherwise.
        if (deviceDisconnected && gotoAddMember) {
            finishAndShowToast(delay = if (hasAddedMember) 2000 else 50)
        }
        isResumed = true
        // Clearing this here means any later disconnect finishes the page at once.
        gotoAddMember = false
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
        LogUtils.dTag("R-MSB04", "chooseUser onPause deviceDisconnected: $deviceDisconnected")
    }

    inner class RmsbDistributeSlotConfig {
        fun back() {
            showWarnDialog()
        }

        /**
         * Nothing happens without a selected user. A missing or wrongly typed slot list only
         * finishes the page.
         */
        fun save() {
            adapter.getSelectedUser()?.let {
                intent.getSerializableExtra(KEY_SLOT_LIST)?.let { objList ->
                    (objList as? ArrayList<Int>)?.let { slotList ->
                        RmsbDistributionRelationActivity.gotoPage(this@RmsbChooseActiveUserSlotActivity, slotList, it)
                        // Returns from save() itself, so after starting the next page this page
                        // stays open.
                        return
                    }
                }
                finish()
            }
        }

        fun addAMember() {
            // Set before starting the add-member screen so that a disconnect during it is
            // deferred.
            gotoAddMember = true
            hasAddedMember = false
            AddMeasureMemberActivity.start(this@RmsbChooseActiveUserSlotActivity, CommonUserManagerOrigin.Scale.type, 2, true)
        }
    }

    private fun showWarnDialog() {
        val commonDialogMsgWithTow = CommonDialogMsgWithTowButtons(this@RmsbChooseActiveUserSlotActivity, 0.85,
            getString(R.string.key_reminder_toast), StringUtils.getString(R.string.key_Confirm), StringUtils.getString(R.string.key_cancel),
            0, ContextCompat.getColor(this@RmsbChooseActiveUserSlotActivity, R.color.color_0A79C3))
        commonDialogMsgWithTow.setListen {
            // Only button index 0 finishes the page.
            if (it as Int == 0) {
                finish()
            }
        }
        commonDialogMsgWithTow.setOnShowListener {
        }
        commonDialogMsgWithTow.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishChooseUserPageEvent(event: FinishChooseUserPageEvent) {
        LogUtils.dTag("R-MSB04", "chooseUser onFinishChooseUserPageEvent deviceDisconnected: $deviceDisconnected", "isResumed: $isResumed")
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDismissMsbDistributeSlotDialogEvent(event: DismissMsbDistributeSlotDialogEvent) {
        LogUtils.dTag("R-MSB04", "chooseUser onDismissMsbDistributeSlotDialogEvent deviceDisconnected: $deviceDisconnected", "isResumed: $isResumed", "gotoAddMember: $gotoAddMember")
        // After a deferred disconnect, onResume owns closing the page. Otherwise the page finishes
        // 50 ms later unless it is already finishing.
        if (deviceDisconnected) return
        lifecycleScope.launch {
            delay(50)
            if (!isFinishing) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching here pairs with attachObserver in initObserve, so this page's listener is not
        // called after it is destroyed.
        scaleConnectStateFunction.detachObserver()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * super is not called, so the back key only opens the warning dialog, and leaving needs its
     * confirm button.
     */
    override fun onBackPressed() {
        showWarnDialog()
        return
    }
}
