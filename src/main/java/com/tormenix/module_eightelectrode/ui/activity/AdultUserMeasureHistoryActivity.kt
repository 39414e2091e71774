/*
 * Shows an adult user's body-composition measurement history month by month. Every user gesture
 * goes to the view model as an action through disposeIntent: adapter callbacks, the data-bound
 * MeasureUserHistoryConfig handlers and dialog picks. Results come back on the viewEvents stream,
 * and initObserve applies them to the list, the mode, the loading dialog, the calendar and the
 * source-switch dialog. The view model's currentState holds a DELETE mode that gates cancel and
 * confirm, and a back press resets it before the page can close. Results from other pages arrive
 * as LauncherResult events and patch one item's note in place.
 */
package com.tormenix.module_eightelectrode.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.tormenix.common.beans.CompositionScaleMultiItemEntity
import com.tormenix.common.dialog.CommonDialogMsgWithTowButtons
import com.tormenix.common.refactor.bean.GeneralSingleChoiceDialogData
import com.tormenix.common.refactor.bean.GeneralSingleChoiceDialogDataItemBean
import com.tormenix.common.refactor.dialog.ShowSingleChoiceBottomDialog
import com.tormenix.common.third.ThirdPartSyncManager
import com.tormenix.common.third.ThirdPartyFunctionManager
import com.tormenix.common.utils.RevertBodyScaleUtils
import com.tormenix.common.utils.eventTrackingForServer
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogBottomEventType
import com.tormenix.module.base.DialogClickBottomEventListener
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.SpacesItemDecoration
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.databinding.ActivityAdultUserMeasureHistoryEeBinding
import com.tormenix.module_eightelectrode.entity.CompositionHistoryMode
import com.tormenix.module_eightelectrode.entity.EightElectrodeCalendarMonthData
import com.tormenix.module_eightelectrode.entity.SelectDate
import com.tormenix.module_eightelectrode.ui.adapter.AdultUserMeasureHistoryAdapter
import com.tormenix.module_eightelectrode.ui.dialogfragment.EightElectrodeCalenderDialog
import com.tormenix.module_eightelectrode.ui.viewmodel.AdultUserMeasureHistoryAction
import com.tormenix.module_eightelectrode.ui.viewmodel.AdultUserMeasureHistoryEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.AdultUserMeasureHistoryViewModel
import kotlinx.coroutines.launch

/**
 * As a DialogClickBottomEventListener it receives the bottom dialog's picks in onClick, which acts
 * only on OtherEvent clicks tagged ThirdSwitch.
 */
class AdultUserMeasureHistoryActivity: BaseViewDataActivity<AdultUserMeasureHistoryViewModel>(), DialogClickBottomEventListener {

    /**
     * Stays null until initObserve assigns it; every use goes through ?., so view updates made
     * earlier are skipped rather than failing.
     */
    private var binding: ActivityAdultUserMeasureHistoryEeBinding?=null

    internal val loadingDialog by lazy {
        BlackLoadingDialog(this)
    }

    /**
     * Created on the first showCalender call and reused after that; the date listener is attached
     * only at creation.
     */
    private var dialogCalendar: EightElectrodeCalenderDialog?=null

    /**
     * The four callbacks, in order, are: delete one record, open its detail page, toggle its check
     * (UpdateDataCheck), and open a third-party record. The lazy adapter is first built when
     * getDataBindingConfig binds it.
     */
    private val measureUserHistoryAdapter by lazy {
        AdultUserMeasureHistoryAdapter({ bodyScale ->
            showDeleteDialog(true, bodyScale)
        }, {
            // Non-third-party records open their detail page by local id, and third-party records
            // open theirs by thirdPartID.
            if (!with(RevertBodyScaleUtils) { it.isThirdType() }){
                CompositionCarrier.startCompositionCarrierPage(this, CompositionCarrier.CarrierType.MeasurementDetail, bundleOf(
                    Pair("bodyScaleId", it.id)))
            }else{
                CompositionCarrier.startCompositionCarrierPage(this, CompositionCarrier.CarrierType.ThirdPartDetail, bundleOf(
                    Pair("thirdPartUUID", it.thirdPartID)))
            }
        },{
            stateViewModel?.disposeIntent(AdultUserMeasureHistoryAction.UpdateDataCheck(it))
        },{
            //如果用户将三方数据设置成使用其他三方更新了 则提示是否切换集成
            if (ThirdPartyFunctionManager.getInstance().permissionRCount>=2 && it.isAuto!= ScaleDataSourceType.THIRD_PARTY_APPLE_HEALTH.type){
                // Two or more counted permissions with a source other than Apple Health asks the
                // view model for a switch list (arriving later as showThirdSwitchDialog) instead
                // of opening the detail page.
                stateViewModel?.disposeIntent(AdultUserMeasureHistoryAction.showThirdSwitchDialog(0))
            }else{
                CompositionCarrier.startCompositionCarrierPage(this, CompositionCarrier.CarrierType.ThirdPartDetail, bundleOf(
                    Pair("thirdPartUUID",it.thirdPartID)))
            }
        })
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout reads the view model as state, these click handlers as config and the list
        // adapter as adapter.
        return DataBindingConfig(R.layout.activity_adult_user_measure_history_ee,BR.state,stateViewModel).addBindingParam(BR.config,MeasureUserHistoryConfig())
                .addBindingParam(BR.adapter,measureUserHistoryAdapter)
    }

    inner class MeasureUserHistoryConfig{

        /**
         * The 15dp value is converted to pixels and passed as the decoration's third argument.
         */
        val spacesItemDecoration = SpacesItemDecoration(0, 0, SizeUtils.dp2px(15f), 0, 0)

        fun showCalendar(){
            stateViewModel?.disposeIntent(AdultUserMeasureHistoryAction.ShowCalender)
        }

        fun previous(){
            stateViewModel?.disposeIntent(AdultUserMeasureHistoryAction.PreviousMonth)
        }

        fun next(){
            stateViewModel?.disposeIntent(AdultUserMeasureHistoryAction.NextMonth)
        }

        fun back(){
            popBackStack()
        }

        fun cancel(){
            // Outside DELETE mode, cancel and confirm do nothing.
            if (stateViewModel?.currentState?.value == CompositionHistoryMode.DELETE){
                stateViewModel?.disposeIntent(AdultUserMeasureHistoryAction.SetCurrentModeState(CompositionHistoryMode.COMMON))
            }
        }

        fun confirm(){
            if (stateViewModel?.currentState?.value == CompositionHistoryMode.DELETE){
                // false asks for a multi-record delete, so the view model removes its own
                // selection through DeleteSelectDataWithMul.
                showDeleteDialog(false)
            }
        }

        fun export(){
            startActivity(Intent(this@AdultUserMeasureHistoryActivity,CompositionExportActivity::class.java))
        }
    }

    override fun initObserve() {
        lifecycleScope.launch {
            // Handlers run inside runOnUiThread so every view change happens on the main thread,
            // whatever thread the collector resumes on.
            stateViewModel?.viewEvents?.collect {
                runOnUiThread {
                    when (it) {
                        is AdultUserMeasureHistoryEvent.RefreshCurrentSelectMonthAdapter -> refreshCurrentSelectDayAdapter(it.bodyScaleList)
                        is AdultUserMeasureHistoryEvent.ScrollToPosition -> {
                            binding?.measureUserHistoryDataRv?.run {
                                scrollToPosition(it.position)
                                // A second pass after layout; only if the target row now exists is
                                // it pinned to the top with offset 0.
                                post {
                                    //滚动以后再滚一次 保证准确
                                    val manager = layoutManager as? LinearLayoutManager
                                    if (manager?.findViewByPosition(it.position)!=null){
                                        manager.scrollToPositionWithOffset(it.position,0)
                                    }
                                }
                            }
                        }
                        is AdultUserMeasureHistoryEvent.RefreshModeState -> refreshModeState(it.modeState)
                        is AdultUserMeasureHistoryEvent.LauncherResult -> launcherResult(it.activityResult)
                        is AdultUserMeasureHistoryEvent.ShowToast -> ToastUtil.showCenterMsg(it.msg)
                        is AdultUserMeasureHistoryEvent.ShowLoading -> {
                            // The isShowing guards keep a repeated ShowLoading or HideLoading from
                            // acting twice.
                            if (!loadingDialog.isShowing){
                                loadingDialog.showLoading()
                            }
                        }
                        is AdultUserMeasureHistoryEvent.HideLoading -> {
                            if (loadingDialog.isShowing){
                                loadingDialog.checkDismiss()
                            }
                        }
                        is AdultUserMeasureHistoryEvent.ShowCalender -> showCalender(it.calenderData,it.selectDate,it.currentPage)
                        is AdultUserMeasureHistoryEvent.showThirdSwitchDialog -> showThirdSwitchDialog(it.list)
                    }
                }
            }
        }
        // Assigned after the collector is launched; events handled while it is still null skip
        // their binding-based updates.
        binding = getBinding<ActivityAdultUserMeasureHistoryEeBinding>()
    }

    internal fun showCalender(calenderData:List<EightElectrodeCalendarMonthData>, selectDate: SelectDate, currentPage:Int){
        if (dialogCalendar==null){
            dialogCalendar = EightElectrodeCalenderDialog()
            dialogCalendar?.onDateSelectListener = (object : EightElectrodeCalenderDialog.OnDateSelectListener{
                override fun onDateSelect(timeStamp: Long) {
                    stateViewModel?.disposeIntent(AdultUserMeasureHistoryAction.UpdateDateSelect(timeStamp))
                }
            })
        }
        // Data is set on every call, so a reused dialog shows the current months, selected date
        // and page.
        dialogCalendar?.setCalenderData(calenderData,selectDate,currentPage)
        dialogCalendar?.showDialog(supportFragmentManager,"compositionScaleCalenderDialog")
    }

    override fun addCreateEvent() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this,true)
        // User info and intent extras are requested first, then the history load, in one call.
        stateViewModel?.disposeIntent(AdultUserMeasureHistoryAction.GetUserInfoAndExtras(intent),AdultUserMeasureHistoryAction.LoadHistoryData)
    }


    /**
     * 更新当前选中的日期集合数据
     */
    internal fun refreshCurrentSelectDayAdapter(bodyScaleList:List<CompositionScaleMultiItemEntity>){
        // Falls back to unit 1 while user info is not loaded.
        val weightUnit = stateViewModel?.userInfo?.value?.weightUnit ?:1
        measureUserHistoryAdapter.setUnit(weightUnit)
        // The empty view is toggled from the same list the adapter receives.
        binding?.adultUserMeasureHistoryEightNoDataView?.commonEmptyNoDataNoMarginCl?.visibility = if (bodyScaleList.isEmpty()) View.VISIBLE else View.GONE
        measureUserHistoryAdapter.setList(bodyScaleList)
    }

    /**
     * 更新当前的模式状态
     */
    internal fun refreshModeState(modeState:CompositionHistoryMode){
        measureUserHistoryAdapter.setCurrentState(modeState)
    }

    /**
     * 处理其他activity返回
     */
    internal fun launcherResult(activityResult:ActivityResult){
        if (activityResult.resultCode == Activity.RESULT_OK){
            val id = activityResult.data?.getLongExtra("bodyScaleId",0L)
            // Passes for any non-zero id and also when the result carries no data (id null);
            // refreshRemark matches nothing for a null id.
            if (id!=0L || id == null){
                //刷新备注
                refreshRemark(id, activityResult.data?.getStringExtra("note"))
            }
        }
    }

    /**
     * isSingle is true from the adapter's delete callback, which carries the record, and false
     * from confirm in DELETE mode.
     */
    private fun showDeleteDialog(isSingle:Boolean, bodyScale: CompositionScaleMeasureData?=null){
        val msg = getString(R.string.key_deleted_data_new)
        val noText = StringUtils.getString(R.string.key_cancel)
        val yesTtxt = StringUtils.getString(R.string.key_confirm)
        CommonDialogMsgWithTowButtons(this, 0.85, msg, noText, yesTtxt).apply {
            setListen {
                // Only button value 1 triggers a delete; any other value closes the dialog with no
                // action.
                if (it == 1){
                    if (isSingle){
                        // Wraps the single record in a one-item list; a null record returns
                        // without sending any action.
                        val list = bodyScale?.run {
                            mutableListOf<CompositionScaleMeasureData>().apply {
                                add(this@run)
                            }
                        } ?: return@setListen
                        stateViewModel?.disposeIntent(AdultUserMeasureHistoryAction.DeleteSelectData(list))
                    }else{
                        stateViewModel?.disposeIntent(AdultUserMeasureHistoryAction.DeleteSelectDataWithMul)
                    }
                }
            }
            show()
        }
    }

    override fun onBackPressed() {
        // Any mode other than COMMON consumes the press: the adapter is reset at once and the view
        // model is told. For example, back in DELETE mode returns to COMMON, and a second back
        // closes the page.
        if (stateViewModel?.currentState?.value != CompositionHistoryMode.COMMON){
            measureUserHistoryAdapter.setCurrentState(CompositionHistoryMode.COMMON)
            stateViewModel?.disposeIntent(AdultUserMeasureHistoryAction.SetCurrentModeState(CompositionHistoryMode.COMMON))
            return
        }
        super.onBackPressed()
    }

    private fun refreshRemark(id:Long?,note:String?){
        //刷新备注信息
        measureUserHistoryAdapter.data.forEachIndexed { index, compositionScaleMultiItemEntity ->
            val tempId = compositionScaleMultiItemEntity.csBodyScale.id
            // A null id never matches, and every item with the matching id is updated.
            if (id!=null && tempId == id){
                // The note is written into the loaded record, so no reload is needed.
                compositionScaleMultiItemEntity.csBodyScale.extraField =note
                // The adapter position is the data index plus one, so data index 0 refreshes
                // position 1.
                measureUserHistoryAdapter.notifyItemChanged(index + 1)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading isShowing builds the lazy dialog here if it was never used; an open dialog is
        // dismissed after super.onDestroy.
        if (loadingDialog.isShowing){
            loadingDialog.dismiss()
        }
    }

    internal fun showThirdSwitchDialog(list:ArrayList<GeneralSingleChoiceDialogDataItemBean>){
        // The event type ThirdSwitch is the tag onClick matches to recognise this dialog's pick.
        ShowSingleChoiceBottomDialog(supportFragmentManager,GeneralSingleChoiceDialogData.Builder()
                .setEventType_2("ThirdSwitch")
                .setBottomDialogItemBeanList(list)
                .build())
    }

    override fun onClick(dialogBottomEventType: DialogBottomEventType) {
        if (dialogBottomEventType is DialogBottomEventType.OtherEvent){
            if (dialogBottomEventType.type == "ThirdSwitch"){
                // The cast requires params to be an Int; any other type throws ClassCastException.
                val currentType = dialogBottomEventType.params as Int
                // Only Health Connect, Fitbit and Samsung Health send tracking events; other types
                // skip tracking but still switch the channel.
                when{
                    currentType == ScaleDataSourceType.THIRD_PARTY_HEALTH_CONNECT.type-> {
                        eventTrackingForServer("click_datasources_healthconnect", "page_id" to "P-datasources-HealthConnect")
                    }
                    currentType == ScaleDataSourceType.THIRD_PARTY_FITBIT.type-> {
                        eventTrackingForServer("click_datasources_fitbit", "page_id" to "P-datasources-fitbit")
                    }
                    currentType == ScaleDataSourceType.THIRD_PARTY_SAMSUNG_HEALTH.type-> {
                        eventTrackingForServer("click_datasources_samsunghealth", "page_id" to "P-datasources-samsunghealth")
                    }
                }
                // The shared channel type is set before the view model is asked to update the
                // third-party data.
                ThirdPartSyncManager.currentChannelType = currentType
                stateViewModel?.disposeIntent(AdultUserMeasureHistoryAction.updateThirdData(currentType))
            }
        }
    }
}
