/*
 * Runs a profile-completion screen as a list of user fields. A header row holds the avatar and
 * another holds the save button. Events from InputInformationViewModel pick the editor to open: a
 * name dialog, a date picker, height and weight pickers, the picture selector, or the athlete-mode
 * and daily-exercise screens. Each editor writes into the shared User object, sends InputUserInfo
 * back to the view model, and patches the matching adapter row with a payload. A second collector
 * on the activity-scoped UserCarrierViewModel feeds picked pictures and workload changes back in.
 * Both the system back and the title-bar back clear stored user data and return to login.
 */
package com.tormenix.login.ui.fragments

import android.app.DatePickerDialog
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_network.manager.UserManager
import com.tormenix.common.base.BasePermissionFragment
import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.pictureselector.PictureSelector
import com.tormenix.common.ui.dialog.SelectHeightDialog
import com.tormenix.common.utils.DailyExerciseUtils
import com.tormenix.common.utils.PictureChooseUtils
import com.tormenix.common.view.BottomDialogFragment
import com.tormenix.common.view.NormalEditDialog
import com.tormenix.common.view.WeightBottomView
import com.tormenix.common.viewmodel.UserCarrierAction
import com.tormenix.common.viewmodel.UserCarrierEvent
import com.tormenix.common.viewmodel.UserCarrierViewModel
import com.tormenix.database.daoEntity.User
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.login.BR
import com.tormenix.login.LoginMainActivity
import com.tormenix.login.R
import com.tormenix.login.contract.SportModeResultContract
import com.tormenix.login.ui.adapter.InputInformationAdapter
import com.tormenix.login.viewmodel.InputInformationAction
import com.tormenix.login.viewmodel.InputInformationEvent
import com.tormenix.login.viewmodel.InputInformationViewModel
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.service.TormenixWidgetRefreshProvider
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.utils.getLanguage
import com.calverex.smart.home.sdk.ThingHomeSdk
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class InputInformationFragment: BasePermissionFragment<InputInformationViewModel>() {
    /**
     * Activity-scoped instance set in initViewModel; it is null before that, which is why every
     * use goes through a safe call.
     */
    private var userCarrierViewModel: UserCarrierViewModel? = null

    /**
     * Lazy, so the binding config and the event handlers share one adapter instance.
     */
    private val inputInformationAdapter:InputInformationAdapter by lazy {
        InputInformationAdapter()
    }

    protected override fun initViewModel() {
        super.initViewModel()
        userCarrierViewModel = fragmentGetActivityScopeViewModel(UserCarrierViewModel::class.java)
        // Bound to this fragment's lifecycle, so the dispatcher enables the callback only while
        // the fragment is started and removes it when the fragment is destroyed.
        dispatcher.addCallback(this,callback)
    }

    protected override fun initObserve() {
        // Collection runs in the view lifecycle scope and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when(it){
                    is InputInformationEvent.QuestionnaireSelect->{
                        userCarrierViewModel?.disposeIntent(UserCarrierAction.ReceiveIntent(UiIntent.HideLoading))
                        // The safe cast yields null if the route does not resolve to a
                        // TormenixWidgetRefreshProvider, and the widget refresh is then skipped.
                        val provider = ARouter.getInstance().build("/app/widgetRefreshData").navigation() as? TormenixWidgetRefreshProvider
                        provider?.refreshUser(requireActivity())
                        // navigationCallback finishes the current activity once the main screen is
                        // reached.
                        ARouter.getInstance().build("/main/mainActivity").withInt("isLogin", 1)
                            .navigation(requireContext(), navigationCallback)
                    }
                    is InputInformationEvent.SetUserAvatar->{
                        inputInformationAdapter.refreshUserAvatar(it.imgFile)
                    }
                    is InputInformationEvent.ChangeSaveState->{
                        inputInformationAdapter.refreshSaveState(it.state)
                    }
                    is InputInformationEvent.HandleUiIntent->{
                        userCarrierViewModel?.disposeIntent(UserCarrierAction.ReceiveIntent(it.ui))
                    }
                    is InputInformationEvent.InputName->{
                      inputName(it.info)
                    }
                    is InputInformationEvent.RouteDailyExerciseSetting->{
                        // Started from the activity with request code 123, so the result goes to
                        // the host activity and not to this fragment's onActivityResult, which
                        // handles only 21. Gender and daily exercise fall back to 0 when unknown.
                        ARouter.getInstance().build("/foodscale/DailyExerciseSettingActivity")
                            .withInt("page_type", 2)
                            .withInt("params1", stateViewModel?.userInfo?.value?.gender?:0)
                            .withInt("params", stateViewModel?.userInfo?.value?.dailyExercise?:0)
                            .navigation(activity, 123)
                    }
                    is InputInformationEvent.SelectAthleteMode->{
                        // The current personType, or 0, seeds the contract; the chosen value comes
                        // back in myActivityLauncher.
                        myActivityLauncher.launch(it.info?.personType?:0)
                    }
                    is InputInformationEvent.SelectBirthday->{
                        selectBirthDay(it.info)
                    }
                    is InputInformationEvent.SelectHeight->{
                        selectHeight(it.info)
                    }
                    is InputInformationEvent.SelectWeight->{
                        selectWeight(it.info)
                    }
                    is InputInformationEvent.SetInputInformationActions->{
                        // The header takes adapter position 0, so data index i shows at position
                        // i+1. This is why the fixed positions 1, 2 and 3 used by the editors map
                        // to the first three data rows.
                        inputInformationAdapter.addAvatarSexHeader(stateViewModel?.userInfo?.value
                            ,{
                                initPictureSelector()
                            },{
                                stateViewModel?.disposeIntent(InputInformationAction.InputUserInfo(it))
                            })
                        inputInformationAdapter.addSaveFooter {
                            stateViewModel?.disposeIntent(InputInformationAction.SaveInputInformation)
                        }
                        inputInformationAdapter.setList(it.actions)
                    }
                }

            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            userCarrierViewModel?.viewEvents?.collect {
                when (it) {
                    is UserCarrierEvent.PictureSelect -> {
                       stateViewModel?.disposeIntent(InputInformationAction.DealSelectImg(it.data))
                    }
                    is UserCarrierEvent.UserWorkLoadChange->{
                        // The workLoad row is found by tag, not by position, and refreshed with
                        // the weekly load text derived from the new dailyExercise value.
                        inputInformationAdapter.data.forEachIndexed { index, inputInformationBean ->
                            if(inputInformationBean.tag=="workLoad"){
                                inputInformationAdapter.notifyItemChanged(index+1, DailyExerciseUtils.getWeekLoadByUser(it.dailyExercise))
                            }
                        }
                        stateViewModel?.disposeIntent(InputInformationAction.UpdateUserWorkLoad(it.dailyExercise))
                    }
                    else -> {}
                }
            }
        }
        // Sent after both collectors are launched; the SetInputInformationActions reply builds the
        // list.
        stateViewModel?.disposeIntent(InputInformationAction.GetInputInformationAction)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The config supplies the title bar, and the adapter is the same lazy instance the
        // handlers update.
        return DataBindingConfig(R.layout.fragment_input_information,BR.state,stateViewModel)
            .addBindingParam(BR.config,InputInformationConfig())
            .addBindingParam(BR.adapter,inputInformationAdapter)
    }

    /**
     * Input is capped at 20 characters, and the hint shows the current name.
     */
    private fun inputName(userInfo: User?){
        val dialog = NormalEditDialog.Builder(requireActivity())
            .setTitle(getString(R.string.key_adjust_name))
            .setLimitCount(20)
            .setHint(userInfo?.accountName)
            .build()
        dialog.setOnItemClickListener(object :  NormalEditDialog.OnConfirmListener {
            override fun onConfirm(str: String) {
                dialog.dismiss()
                // Mutates the User instance carried by the event, so the view model receives the
                // same object back. If userInfo is null, the assignment is skipped and null is
                // sent.
                userInfo?.accountName=str
                stateViewModel?.disposeIntent(InputInformationAction.InputUserInfo(userInfo))
                if(inputInformationAdapter.data.size>1 ){
                    // Position 1 is the first data row behind the header; the payload is the new
                    // name text.
                    inputInformationAdapter.notifyItemChanged(1,str)
                }
            }
        })
        dialog.show()
    }

    private fun selectBirthDay(userInfo: User?){
        val  calendar = Calendar.getInstance()
        if (userInfo?.birthday != null) {

            // An existing birthday seeds the picker. Otherwise TimeUtils.getTargetTime supplies
            // the initial date.
            calendar.time = Date(TimeUtils.parseBirthdayFormat(userInfo.birthday!!))
        } else {
            calendar.time = Date(TimeUtils.getTargetTime())
        }
        var year = calendar.get(Calendar.YEAR)
        var month = calendar.get(Calendar.MONTH)
        var day = calendar.get(Calendar.DAY_OF_MONTH)
        val dialog =  DatePickerDialog(
            requireContext(),
            3,
            { view, myyear, monthOfYear, dayOfMonth ->
                year = myyear
                month = monthOfYear
                day = dayOfMonth
                // The calendar is updated in place so the stored birthday and the row text come
                // from the same picked date.
                calendar[Calendar.YEAR] = year
                calendar[Calendar.MONTH] = month
                calendar[Calendar.DAY_OF_MONTH] = day
                userInfo?.birthday = TimeUtils.getBirthdayFormat(calendar.time.time)
                stateViewModel?.disposeIntent(InputInformationAction.InputUserInfo(userInfo))
                if (inputInformationAdapter.data.size > 2) {
                    inputInformationAdapter.notifyItemChanged(2,
                        TimeUtils.formatSportTime1(calendar.time))
                }

                // 按所选年份提示年龄
                val currentDate = Calendar.getInstance()
                // Only the year difference counts. A year picked 7 years back shows
                // key_age_reminder, 15 years back shows key_age_reminder1, and 18 or more shows
                // nothing.
                if (currentDate[Calendar.YEAR] - myyear < 10) {
                    ToastUtil.showCenterMsg(getString(R.string.key_age_reminder))
                } else if (currentDate[Calendar.YEAR] - myyear < 18) {
                    ToastUtil.showCenterMsg(getString(R.string.key_age_reminder1))
                }

            },
            year,
            month,
            day
        )

        // The dialog itself is passed as the click listener, so the positive button still delivers
        // the date through the set listener above; only the labels are replaced.
        dialog.setButton(
            DatePickerDialog.BUTTON_POSITIVE,
            getString(R.string.key_confirm), dialog
        )
        dialog.setButton(
            DatePickerDialog.BUTTON_NEGATIVE,
            getString(R.string.key_cancel), dialog
        )

        val datePicker = dialog.datePicker
        datePicker.maxDate = System.currentTimeMillis() //最多只能选当前时间
        // Together with maxDate, this limits picks to between TimeUtils.getSpecificTime and now.
        datePicker.minDate = TimeUtils.getSpecificTime()
        dialog.show()
    }

    private fun selectHeight(userInfo: User?){
        // isFt becomes true for the Japanese app language or a JP area code (compared
        // upper-cased); its negation is the dialog's last argument.
        var isFt = getLanguage() == "ja"
        isFt=isFt ||(userInfo?.areaCode?.uppercase() == "JP")
        val selectHeightDialog = SelectHeightDialog({ selectHeight, selectHeightUnit, selectStr ->
                userInfo?.height=selectHeight
                userInfo?.heightUnit=  selectHeightUnit
                stateViewModel?.disposeIntent(InputInformationAction.InputUserInfo(userInfo))
                if(inputInformationAdapter.data.size>3  ){
                    inputInformationAdapter.notifyItemChanged(3,selectStr)
                }
        }, userInfo?.height?:0f,userInfo?.heightUnit?:0,-1,!isFt)

        selectHeightDialog.showDialog(childFragmentManager)

    }

    private fun selectWeight(userInfo: User?){
        // The listener does not set a weight itself. It forwards the same userInfo handed to
        // WeightBottomView and patches the row tagged weight with the returned string.
        WeightBottomView(userInfo,object : BottomDialogFragment.OnSelectedListener {
            override fun onSelected(str: String) {
                stateViewModel?.disposeIntent(InputInformationAction.InputUserInfo(userInfo))
                inputInformationAdapter.data.forEachIndexed { index, inputInformationBean ->
                    if(inputInformationBean.tag=="weight"){
                        inputInformationAdapter.notifyItemChanged(index+1, str)
                    }
                }
            }
        }).show(childFragmentManager, "weight")
    }

    private fun initPictureSelector() {
        // Request code 21 must match the check in onActivityResult.
        PictureSelector.create(this, 21)
            .selectPicture(true, 1, PictureChooseUtils.Source.Head,0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 21) {
            // Any result data for code 21, including null, is passed to DealSelectImg.
            stateViewModel?.disposeIntent(InputInformationAction.DealSelectImg(data))
        }
    }

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as the Activity Result API requires. The result overwrites personType on the view model's
     * current user.
     */
    private val  myActivityLauncher = registerForActivityResult(SportModeResultContract()) {result ->
        val userInfo = stateViewModel?.userInfo?.value
        userInfo?.personType = result
        stateViewModel?.disposeIntent(InputInformationAction.InputUserInfo(userInfo))
    }

    private val navigationCallback by lazy {
        object :NavigationCallback{
            override fun onFound(postcard: Postcard?) {

            }

            override fun onLost(postcard: Postcard?) {

            }

            override fun onArrival(postcard: Postcard?) {
                // Finishing here keeps the finished profile screen off the back stack once the
                // main screen opens.
                activity?.finish()
            }

            override fun onInterrupt(postcard: Postcard?) {

            }
        }
    }

    private val dispatcher: OnBackPressedDispatcher by lazy {
        requireActivity().onBackPressedDispatcher }
    /**
     * Enabled from the start, so every back press while the fragment is started takes this logout
     * path.
     */
    var callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Cleanup runs in GlobalScope so it is not cancelled with the fragment; Unconfined
            // starts it on the calling thread. The login screen opens without waiting for the
            // cleanup to finish.
            GlobalScope.launch(Dispatchers.Unconfined) {
                if(activity!=null) {
                    UserManager.deleteUserInfo()
                }
                MMKVUtils.clearMMKV()
                ThingHomeSdk.getUserInstance().removeUser()
            }
            startActivity(Intent(activity, LoginMainActivity::class.java))
            activity?.finish()
        }
    }

    inner class   InputInformationConfig{
        /**
         * Routing the title back button through the dispatcher makes it run the same logout
         * callback as the system back press. The class is inner because it needs the fragment's
         * getString and dispatcher.
         */
        val titleEntity = TitleEntity(getString(R.string.key_complete_info), backListener = { dispatcher.onBackPressed() })
    }

    /**
     * Only acts while the fragment is visible. Any previous dialog is dismissed and destroyed
     * first, so at most one permission dialog exists, and it is shown on the activity's fragment
     * manager.
     */
    override fun initDialog(permissionBean: PermissionBean) {
        if (isVisible) {
            if (permissionDialog != null) {
                if (permissionDialog!!.isVisible) {
                    permissionDialog!!.dismissDialog()
                }
                permissionDialog!!.onDestroy()
                permissionDialog = null
            }
            permissionDialog = PermissionDialog(permissionBean)
            permissionDialog?.showDialog(requireActivity().supportFragmentManager)
        }
    }

    override fun permissionResult(permissionType: Int, isOk: Boolean, doApply: Boolean?) {
        super.permissionResult(permissionType, isOk, doApply)
        // Only granted permissions reach permissionIsOk; denials stop after the base handling.
        if (isOk) {
            permissionIsOk(permissionType)
        }
    }
}
