/*
 * Shows a ring health-index summary: a header with the overall score and a list of metric cards,
 * all built once from the carrier bean passed in the launching intent. Scrolling the list moves
 * the background up and sends a navigation-bar alpha to the view model. Sharing starts from the
 * config's share action, which fills a hidden share layout and asks the view model for a bitmap.
 * It then shows a target dialog; the chosen target goes through a permission check. The view model
 * answers with share events, which are collected in initObserve.
 */
package com.tormenix.module_ring.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.manager.BusinessCodeManager
import com.tormenix.common.refactor.bean.BottomDialogItemBean
import com.tormenix.common.refactor.bean.GeneralBottomDialogData
import com.tormenix.common.refactor.dialog.showGeneralBottomDialog
import com.tormenix.common.ui.customize.LottieRefreshHeader
import com.tormenix.common.utils.ShareUtils
import com.tormenix.database.AppDataBase
import com.tormenix.device.ring.health.score.calculate.RingHealthStatusEnum
import com.tormenix.device.ring.health.score.calculate.RingScoreNativeUtils
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogBottomEventType
import com.tormenix.module.base.DialogClickBottomEventListener
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.adapter.HealthStatusBean
import com.tormenix.module_ring.adapter.RingHealthIndexAdapter
import com.tormenix.module_ring.adapter.RingHealthIndexBean
import com.tormenix.module_ring.bean.RingHealthIndexCarrierBean
import com.tormenix.module_ring.databinding.RingActivityHealthIndexBinding
import com.tormenix.module_ring.databinding.RingHealthIndexHeaderBinding
import com.tormenix.module_ring.utils.RingScoreResUtils
import com.tormenix.module_ring.view.RingHealthIndexSpaceItemDecortion
import com.tormenix.module_ring.viewmodel.RingAppViewModel
import com.tormenix.module_ring.viewmodel.RingHealthIndexAction
import com.tormenix.module_ring.viewmodel.RingHealthIndexEvent
import com.tormenix.module_ring.viewmodel.RingHealthIndexViewModel
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.launch
import okhttp3.internal.format

class HealthIndexActivity : BaseViewDataActivity<RingHealthIndexViewModel>(), DialogClickBottomEventListener {

    /**
     * Set by ARouter injection in onCreate before super.onCreate; the header reads it when
     * mAdapter is first used, so an intent without the extra leaves it unset and that read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bean: RingHealthIndexCarrierBean

    private var headerBinding: RingHealthIndexHeaderBinding? = null
    /**
     * Assigned in initViewModel from the application-scoped store, so it stays null until that
     * runs.
     */
    private var appViewModel : RingAppViewModel? = null
    /**
     * Running sum of every vertical scroll delta since the page opened, i.e. the net distance
     * scrolled.
     */
    private var totalScaleDy: Int = 0

    /**
     * Lazy so the header, which needs bean, is inflated only on first use; the header sits above
     * the items from getUiData and the footer below them.
     */
    val mAdapter: RingHealthIndexAdapter by lazy {
        RingHealthIndexAdapter().apply {
            addHeaderView(getHeaderView())
            addFooterView(LayoutInflater.from(this@HealthIndexActivity).inflate(R.layout.foot_fill_page,null))
        }
    }

    /**
     * Assigned at the start of initObserve; the refresh listener and getSharedView use it and
     * would throw if they ran earlier.
     */
    private lateinit var viewBinding: RingActivityHealthIndexBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.ring_activity_health_index, BR.state, stateViewModel)
            .addBindingParam(BR.config, RingHealthIndexConfig())
            .addBindingParam(BR.adapter,mAdapter)
            .addBindingParam(BR.avm,appViewModel)
    }


    fun recyclerViewOnScrollListener(dy: Int){
        getBinding<RingActivityHealthIndexBinding>()?.scaleHomeNavView?.let { view->
            view.post {
                // The scrolled distance is expressed in nav-bar heights, e.g. 90 px scrolled under
                // a 180 px bar gives 0.5; it is not clamped here, so values above 1 are passed on.
                // post waits until the bar has a measured height.
                val scaleDy = dy * 1.0f / view.height
                stateViewModel?.disposeIntent(RingHealthIndexAction.SetNavAlpha(scaleDy))
            }
        }
    }

    inner class RingHealthIndexConfig{
        /**
         * Ends the refresh at once; pulling down reloads nothing.
         */
        val refreshListener = OnRefreshListener {
            viewBinding.smartRefresh.finishRefresh()
        }

        val lottieRefreshHeader = LottieRefreshHeader(this@HealthIndexActivity, null, 0, "lottie_blue_loading.json")

        fun back(){
            finish()
        }

        /**
         * The share layout is filled and its bitmap requested before the dialog opens, so it is
         * ready by the time the user picks a target.
         */
        fun routeToShare() {
            ShareUtils.checkNetworkAndExecute {
                getSharedView()
                showSharedDialog()
            }
        }
    }


    override fun initObserve() {
        viewBinding = getBinding<RingActivityHealthIndexBinding>()!!
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        viewBinding.rcyContent.apply {
            addItemDecoration(RingHealthIndexSpaceItemDecortion(ConvertUtils.dp2px(12f),mAdapter))
            addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The offset is floored at 0 so overscroll never pushes the background down;
                    // moving it up by the offset makes it scroll with the content.
                    val scrollY = 0f.coerceAtLeast(recyclerView.computeVerticalScrollOffset().toFloat())
                    viewBinding.viewBg.translationY = -scrollY

                    totalScaleDy += dy
                    recyclerViewOnScrollListener(totalScaleDy)

                }
            })
        }

        // Only a click at position 1 routes anywhere; other positions do nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            when(position){
                1->{
                    RingDataCarrier.routeAboutPage(this, 10)
                }
            }
        }

        val headerView = ClassicsHeader(this)
        // The classic header is hidden so the pull gesture shows none of its visuals.
        headerView.view.visibility = View.GONE
        viewBinding.smartRefresh.setRefreshHeader(headerView)

        lifecycleScope.launch {
            // The view model emits these after ShardBitmap; each carries the file produced for the
            // chosen target.
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is RingHealthIndexEvent.ShardToOther -> ShareUtils.shardToOther(this@HealthIndexActivity, it.file)
                    is RingHealthIndexEvent.ShardToCommunity -> ShareUtils.shardToCommunity(
                            this@HealthIndexActivity,
                            it.file,
                            BusinessCodeManager.getSmartRingCoding()
                        )
                }
            }
        }


        lifecycleScope.launch {
            // app-level events are collected but not handled on this page
            appViewModel?.viewEvents?.collect {

            }
        }
        // The list is built synchronously from bean before the arguments are parsed.
        mAdapter.setList(getUiData())
        // 解析传参
        stateViewModel?.disposeIntent(RingHealthIndexAction.ParseArguments(null))
    }

    private fun getHeaderView(): View {
        val inflate = DataBindingUtil.inflate<RingHealthIndexHeaderBinding>(
            LayoutInflater.from(this),
            R.layout.ring_health_index_header,
            null, true
        )
        this.headerBinding = inflate
        inflate?.let {
            // getHealthPercent returns a 0–100 value; the progress view takes a fraction, so 75
            // becomes 0.75 while the label shows "75".
            val targetProgress = RingScoreNativeUtils.getHealthPercent(bean.healthIndex)
            it.targetProgress.setData(targetProgress/100.0F, true, false)
            it.tvProgress.text = targetProgress.toString()
            // One status level drives the level text, the description and the icon, so all three
            // always agree.
            val itemLevel = RingScoreNativeUtils.getHealthStatus(bean.healthIndex)
            val levelRes = RingScoreResUtils.getRingScoreLevelRes(RingHealthStatusEnum.RingHealthLevelType.HealthIndex, itemLevel, this)
            it.tvLevel.text = levelRes
            val levelTip = RingScoreResUtils.getHealthDescribeRes(itemLevel,this)
            it.tvTip.text = levelTip
            it.ivTargetIcon.setImageResource(RingScoreResUtils.getHealthIndexIconRes(itemLevel))
        }
        return this.headerBinding!!.root
    }

    override fun initViewModel() {
        super.initViewModel()
        appViewModel = getApplicationScopeViewModel(RingAppViewModel::class.java)
    }

    /**
     * Builds two sections: type 1 holds five cards in the order sleep, activity, stress, heart
     * rate, blood oxygen; type 0 is added with an empty list.
     */
    private fun getUiData(): MutableList<RingHealthIndexBean>{
        val mutableList = mutableListOf<RingHealthIndexBean>()

        val items = mutableListOf<HealthStatusBean>()
        var item = HealthStatusBean(
            R.mipmap.ic_card_icon_sleep,
                resources.getString(R.string.key_ring_sleep),bean.sleepScore.toString(), "", "levelValue")

        // sleepTime is in minutes, e.g. 425 gives "7 h 5 m" and 45 gives "45 m"; the hour part is
        // dropped when it is zero.
        bean.sleepTime.let {
            val hour = it/60
            val minutes = it%60
            item.itemValue = if(hour > 0) { // xx 小时 xx 分
                "$hour ${getString(R.string.key_sleep_h)} $minutes ${getString(R.string.key_sleep_m)}"
            } else { // xx 分钟
                "$minutes ${getString(R.string.key_sleep_m)}"
            }
        }
        item.levelValue = RingScoreResUtils.getSleepScoreRes(bean.sleepScore,this)
        items.add(item)

        item = HealthStatusBean(
            R.mipmap.ic_card_icon_activity_data,
            resources.getString(R.string.key_ring_activitydata), "--", "")

        // A status of 0 or below leaves the value "--" and an empty level, even if activityIndex
        // holds a number.
        val activityIndexStatus = RingScoreNativeUtils.getActivityIndexStatus(bean.activityIndexOne,bean.currentStep)
        val activityIndexLevel = if(activityIndexStatus > 0){
            item.itemValue = bean.activityIndex.toString()
            RingScoreResUtils.getRingScoreLevelRes(RingHealthStatusEnum.RingHealthLevelType.ActivityIndex, activityIndexStatus, this)
        }else{
            ""
        }

        item.levelValue = activityIndexLevel
        items.add(item)

        item = HealthStatusBean(
            R.mipmap.ic_card_icon_stress_round,
                resources.getString(R.string.key_stress),"- -", "")

        // Stress stays "- -" unless avgStress is positive; only element 1 of the returned status
        // array selects the level.
        if(bean.avgStress > 0){
            val balanceStatus = RingScoreNativeUtils.getBalanceStatus(0,0, bean.avgStress)
            item.itemValue = bean.avgStress.toString()
            item.levelValue = RingScoreResUtils.getRingScoreLevelRes(RingHealthStatusEnum.RingHealthLevelType.BalanceStress, balanceStatus[1], this)
        }
        items.add(item)

        item = HealthStatusBean(
            R.mipmap.ic_card_icon_heart_rate,
            resources.getString(R.string.key_ring_heartrate),
            "${bean.heartRateMin}~${bean.heartRateMax}",
            " ${resources.getString(R.string.key_bpm)}")

        // The placeholder is used only when both bounds are non-positive; a single missing bound
        // still shows a range such as "0~88". The unit is cleared because the placeholder already
        // includes it.
        if (bean.heartRateMin <= 0 && bean.heartRateMax <= 0) {
            item.itemValue = "- - ${resources.getString(R.string.key_bpm)}"
            item.unit = ""
        }
        items.add(item)

        item = HealthStatusBean(
            R.mipmap.ic_card_icon_blood_oxygen,
            resources.getString(R.string.key_oxygen),
            "${bean.bloodOxygenMin.toInt()}~${bean.bloodOxygenMax.toInt()}",
            " ${resources.getString(R.string.key_percentage)}")

        // Bounds are truncated by toInt, so 97.6 shows as 97, and a max below 1 counts as missing.
        if (bean.bloodOxygenMin.toInt() <= 0 && bean.bloodOxygenMax.toInt() <= 0) {
            item.itemValue = "-- %"
            item.unit = ""
        }
        items.add(item)

        mutableList.add(RingHealthIndexBean(1,items))

        val sharedItems = mutableListOf<HealthStatusBean>()
        mutableList.add(RingHealthIndexBean(0, sharedItems))

        return mutableList
    }

    private fun showSharedDialog(){

        // Community is offered only to registered users, so the "Other" option sits at index 1 for
        // them and at index 0 otherwise; onClick depends on that order.
        val userInfo = AppDataBase.getInstance().userInfoDao().findUser()

        val generalBottomDialogData = GeneralBottomDialogData.Builder().setEventType_2("ReportShared")
        val dialogItemBeans = ArrayList<BottomDialogItemBean>()

        if (userInfo.isRegisterUser()) {
            dialogItemBeans.add(BottomDialogItemBean(getString(R.string.key_Community)))
        }
        dialogItemBeans.add(BottomDialogItemBean(getString(R.string.key_other)))
        showGeneralBottomDialog(supportFragmentManager, generalBottomDialogData.setBottomDialogItemBeanList(dialogItemBeans).build())
    }

    private fun getSharedView(){
        val findViewById = findViewById<ScrollView>(R.id.ring_health_index_share)
        val ivOne = findViewById.findViewById<ImageView>(R.id.ring_share_header_iv0)
        val ivTwo = findViewById.findViewById<ImageView>(R.id.ring_share_header_iv1)
        val tv = findViewById.findViewById<TextView>(R.id.ring_header_tv1)

        tv.text = format(
            getString(R.string.key_commen_share_data_from),
            getString(R.string.key_ring_name)
        )

        // rcyContent[0] and [1] are the first two attached child views, not adapter positions. At
        // the top of the list they are the header and the first section, but after scrolling they
        // are whatever rows are laid out first.
        ivOne.setImageBitmap(ImageUtils.view2Bitmap( viewBinding.rcyContent[0]))
        ivTwo.setImageBitmap( ImageUtils.view2Bitmap( viewBinding.rcyContent[1]))
        // The filled ScrollView is handed over; the view model renders it into the bitmap used
        // later by ShardBitmap.
        stateViewModel?.disposeIntent(RingHealthIndexAction.GenerateSharedBitmap(findViewById))
    }

    private fun permissionVerify(isSharedThird: Boolean) {
        // The grant flag is forwarded as a Boolean, so a null result counts as not granted.
        Optimization4Function.verifyPermission1(this, 5) { _, is_Granted, _ ->
            stateViewModel?.disposeIntent(RingHealthIndexAction.ShardBitmap(is_Granted == true, isSharedThird))
        }
    }

    override fun onClick(dialogBottomEventType: DialogBottomEventType) {
        when (dialogBottomEventType) {
            is DialogBottomEventType.CancelEvent -> {}
            is DialogBottomEventType.OtherEvent -> {
                when (dialogBottomEventType.position) {
                    // Elvis binds tighter than ==, so this is true when the selected user is
                    // unregistered or unknown. In that case index 0 is "Other" and it shares to a
                    // third party; for a registered user index 0 is Community.
                    0 -> permissionVerify(stateViewModel?.selectUser?.value?.isRegisterUser() ?: false == false)
                    // Index 1 exists only when Community is listed first, so it is always "Other".
                    1 -> {//Other
                        permissionVerify(true)
                    }
                }
            }
        }
    }
}
