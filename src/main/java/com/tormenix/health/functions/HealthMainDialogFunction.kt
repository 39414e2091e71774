/*
 * Queues the home screen's start-up pop-ups and shows them one at a time. It also shows dialogs
 * raised by device events (found device, fast scale measure, data-sync reminder). setDialogInfo
 * fills a map keyed by DialogWeights and calls showNextDialog, which picks the first waiting entry
 * in a fixed order: upgrade, satisfaction survey, notification, badge. Each show method sets
 * currentDialogWeights, and its dismiss path clears the field and calls showNextDialog again, so
 * each closing dialog opens the next one. healthMainDialogListener gets show, action and dismiss
 * events, while showMainDialog lets device dialogs take the screen under the rules in
 * dismissOtherDialog.
 */
package com.tormenix.health.functions

import android.Manifest
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tormenix.common.dialog.RankingDialog
import com.tormenix.common.dialog.RemindDialog
import com.tormenix.common.guide.GuideViewFragment
import com.tormenix.common.manager.UserSettingType
import com.tormenix.common.tuya.utils.LocationUtil
import com.tormenix.common.utils.FloatWindowUtil
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.viewmodel.DialogWeights
import com.tormenix.common.viewmodel.FindNewDevice
import com.tormenix.common.viewmodel.NotificationInfo
import com.tormenix.common.viewmodel.PairNewDevice
import com.tormenix.common.viewmodel.SatisfactionSelectInfo
import com.tormenix.common.viewmodel.UpgradeVersionInfo
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.DialogInfoTag
import com.tormenix.database.daoEntity.BadgeInfoConfig
import com.tormenix.health.App
import com.tormenix.health.HealthMainActivity
import com.tormenix.health.R
import com.tormenix.health.ui.dialogs.AcquireBadgeDialog
import com.tormenix.health.ui.home.dialog.AcSysDialog
import com.tormenix.health.ui.home.dialog.AppUpdateDialog
import com.tormenix.health.ui.home.dialog.FastMeasureScaleDialog
import com.tormenix.health.ui.home.dialog.FindDeviceDialog
import com.tormenix.health.ui.home.viewmodel.ScalesDeviceData
import com.tormenix.health.ui.home.viewmodel.ScalesDeviceEmptyData
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.BusStatus
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.modulefeedback.activity.MessageDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State lives in plain fields, and callers reach it from dialog callbacks on the main thread.
 * showScalesFastMeasureDialog reads the database on a background coroutine and touches these
 * fields only after switching to Main.
 */
class HealthMainDialogFunction {

    companion object {
        /**
         * Result of showNextDialog. canShowOtherDialog treats Finish, NotInfo and the initial null
         * as idle.
         */
        enum class MainDialogState {
            NotPermission,  // 没有权限
            NotInfo,  // 没有弹窗
            Normal,  // 有弹窗并且还没有显示完
            Finish  // 全部弹窗显示完毕
        }
    }

    /**
     * Gets a show, action and dismiss call for each dialog kind, along with the info object that
     * dialog was opened with.
     */
    var healthMainDialogListener: HealthMainDialogListener? = null

    /**
     * Pending pop-ups. A second setDialogInfo with the same key replaces the earlier value, and
     * showNextDialog removes an entry at the moment it picks it.
     */
    private val _dialogInfoMap by lazy { mutableMapOf<DialogWeights, DialogInfoTag>() }
    /**
     * Kind of dialog on screen now, or null. While it is set, showNextDialog shows nothing and
     * returns Normal, so every dismiss path must clear it before calling showNextDialog.
     */
    private var currentDialogWeights: DialogWeights? = null
    fun getCurrentDialogWeight() = currentDialogWeights

    /**
     * False while a queued pop-up is up, while one is blocked by the quick log dialog or guide, or
     * while the permission step is pending.
     */
    fun canShowOtherDialog(): Boolean {
        return currentDialogState == null
                || currentDialogState == MainDialogState.Finish
                || currentDialogState == MainDialogState.NotInfo
    }

    // region 显示多个弹窗

    private var currentDialogState: MainDialogState? = null

    /**
     * Stores and returns the state, so each branch of showNextDialog can end with a single return.
     */
    private fun setCurrentDialogState(state: MainDialogState) = state.also {
        currentDialogState = it
    }

    /**
     * Finds fragments only when they are tagged with a DialogWeights name. It leaves
     * currentDialogWeights as it is, so a dialog still marked current keeps blocking
     * showNextDialog.
     */
    fun removeAllDialog(fragmentManager: FragmentManager) {
        _dialogInfoMap.clear()

        DialogWeights.values().forEach {
            (fragmentManager.findFragmentByTag(it.name) as? DialogFragment)?.dismissAllowingStateLoss()
        }
    }

    /**
     * Gates come first, in order: a visible quick log dialog, a visible guide, a dialog already
     * current, missing permissions, an empty queue, then a top activity other than
     * HealthMainActivity. After these it shows one entry. Example: the queue holds Notification
     * and BadgeUseCount and nothing is showing. The notification appears, its dismiss shows the
     * badge, and after resetBadgeInfo the queue is empty, so the call returns NotInfo.
     */
    fun showNextDialog(): MainDialogState {
        LogUtils.v(currentDialogWeights)

        // 快捷记录弹窗存在就不弹出
        getMainActivity()?.supportFragmentManager
            ?.findFragmentByTag("QuickLogDialog")
            ?.let {
                // The queue is left untouched, so its entries wait for a later call.
                if (it.isVisible) {
                    return setCurrentDialogState(MainDialogState.Normal)
                }
            }

        // 导航页存在就不弹出
        getMainActivity()?.supportFragmentManager
            ?.findFragmentByTag(GuideViewFragment.TAG)
            ?.let {
                if (it.isVisible) {
                    return setCurrentDialogState(MainDialogState.Normal)
                }
            }

        // From here on currentDialogWeights is null, so each dismissOtherDialog call below returns
        // true at once and closes nothing.
        if (currentDialogWeights != null) return setCurrentDialogState(MainDialogState.Normal)

        // 判断是否需要申请权限
        if (needCheckPermission()) {
            dismissOtherDialog(DialogWeights.CheckPermission)
            showCheckPermissionDialog()
            return setCurrentDialogState(MainDialogState.NotPermission)
        }

        // Showing the last queued pop-up empties the map, so the call after it returns NotInfo
        // rather than Finish.
        if (_dialogInfoMap.isEmpty()) {
            return setCurrentDialogState(MainDialogState.NotInfo)
        }

        // With another activity on top the show methods can't show: every entry waits for the
        // next call, which the home tab makes when it resumes.
        if (getMainActivity() == null) return setCurrentDialogState(MainDialogState.Normal)

        // The entry is removed before its type is checked. A value of another type is dropped, and
        // the search goes on to the next kind.
        _dialogInfoMap.remove(DialogWeights.UpgradeVersion)?.let { upgradeVersionInfo ->
            if (upgradeVersionInfo is UpgradeVersionInfo) {
                dismissOtherDialog(DialogWeights.UpgradeVersion)
                showUpgradeVersionDialog(upgradeVersionInfo)
                return setCurrentDialogState(MainDialogState.Normal)
            }
        }

        // The survey entry is shown whatever its value holds.
        _dialogInfoMap.remove(DialogWeights.SatisfactionSurvey)?.let {
            dismissOtherDialog(DialogWeights.SatisfactionSurvey)
            showSatisfactionSurveyDialog()
            return setCurrentDialogState(MainDialogState.Normal)
        }

        _dialogInfoMap.remove(DialogWeights.Notification)?.let { notificationInfo ->
            if (notificationInfo is NotificationInfo) {
                dismissOtherDialog(DialogWeights.Notification)
                showNotificationDialog(notificationInfo)
                return setCurrentDialogState(MainDialogState.Normal)
            }
        }

        _dialogInfoMap.remove(DialogWeights.BadgeUseCount)?.let { badgeInfo ->
            if (badgeInfo is BadgeInfoConfig) {
                dismissOtherDialog(DialogWeights.BadgeUseCount)
                showUserUseCountBadge(badgeInfo)
                return setCurrentDialogState(MainDialogState.Normal)
            }
        }

        // Reached when the map still holds entries, but only of kinds this method does not pick
        // (for example Remind or FindDevice). Those entries stay in the map.
        return setCurrentDialogState(MainDialogState.Finish)
    }

    /**
     * Merges the new entries, then tries to show one. If a dialog is already current, they wait
     * for its dismiss to call showNextDialog.
     */
    fun setDialogInfo(info: List<Pair<DialogWeights, DialogInfoTag>>) {
        info.forEach {
            _dialogInfoMap[it.first] = it.second
        }
        LogUtils.v(info)
        showNextDialog()
    }

    /**
     * Kept so that a second upgrade entry arriving while the dialog is showing updates the open
     * dialog instead of opening another.
     */
    private var appUpdateDialog: AppUpdateDialog? = null

    /**
     * Builds a new dialog with its dismiss listener only when none is showing. Either way it sets
     * the content, then reports show and action to the listener, in that order.
     */
    private fun showUpgradeVersionDialog(versionInfo: UpgradeVersionInfo) {
        val mainActivity = getMainActivity() ?: return

        if (appUpdateDialog?.isShowing != true) {
            appUpdateDialog = AppUpdateDialog(mainActivity) { }.apply {
                setOnDismissListener {
                    // showNextDialog already removed this entry. Removing it again drops any
                    // upgrade info queued while the dialog was open, so the same kind is not shown
                    // twice in a row.
                    _dialogInfoMap.remove(DialogWeights.UpgradeVersion)
                    healthMainDialogListener?.dismiss(DialogWeights.UpgradeVersion, versionInfo)
                    appUpdateDialog = null
                    // Must be cleared before showNextDialog, or that call would stop at the
                    // current-dialog gate.
                    currentDialogWeights = null
                    showNextDialog()
                }
            }
        }

        appUpdateDialog?.setContent(versionInfo.type, versionInfo.version, versionInfo.content)

        healthMainDialogListener?.show(DialogWeights.UpgradeVersion, versionInfo)
        currentDialogWeights = DialogWeights.UpgradeVersion
        healthMainDialogListener?.action(DialogWeights.UpgradeVersion, versionInfo)
    }

    /**
     * Returns whether dialogWeights may take the screen. It returns true when nothing is current.
     * FindDevice may replace only itself, and MeasureDevice may replace FindDevice or itself.
     * Every other kind gets true. Example: a notification is current and FindDevice arrives, so
     * the result is false and showMainDialog does nothing.
     */
    private fun dismissOtherDialog(dialogWeights: DialogWeights): Boolean {

        LogUtils.v(currentDialogWeights, dialogWeights)

        if (currentDialogWeights == null) return true


        if (dialogWeights == DialogWeights.FindDevice && currentDialogWeights != DialogWeights.FindDevice) return false

        // The measure dialog takes over from the find dialog, so the find dialog is closed and
        // forgotten here.
        if (dialogWeights == DialogWeights.MeasureDevice) {
            if (currentDialogWeights != DialogWeights.FindDevice
                && currentDialogWeights != DialogWeights.MeasureDevice
            ) return false

            findDeviceDialog?.dismissDialog()
            findDeviceDialog = null
        }

        return true
    }

    /**
     * Closes whichever of the three device and reminder dialogs is visible. It does not change the
     * queue or currentDialogWeights itself.
     */
    fun dismissAllDialogs() {
        if (findDeviceDialog?.isVisible == true) {
            findDeviceDialog?.dismissDialog()
        }

        if (scalesFastMeasureDialog?.isVisible == true) {
            scalesFastMeasureDialog?.dismissDialog()
        }

        if (remindDialog?.isShowing == true) {
            remindDialog?.dismiss()
        }
    }

    /**
     * Set once the permission request is launched. From then on needCheckPermission returns false
     * for this instance, even after a denial, so the callbacks' showNextDialog does not ask again.
     */
    private var applyPermission = false

    /**
     * On Android 12 (API 31) and later, the Bluetooth runtime permissions are checked. Earlier
     * versions check location instead. The result is true when they are not all granted and no
     * request has been made yet.
     */
    fun needCheckPermission(): Boolean {
        // 判断是否需要申请权限
        val isGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            XXPermissions.isGranted(App.instance, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE)
        } else {
            XXPermissions.isGranted(App.instance, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        }

        // 如果权限已经全部开启记录一下权限状态
        if (isGranted) {
            LogManager.getInstance()?.info(null,"showPopup: ${Build.VERSION.SDK_INT} 所需权限全部开启", null)
        }

        return isGranted.not() && applyPermission.not()
    }

    /**
     * Null when another activity is on top. The show methods then return without doing anything.
     */
    private fun getMainActivity(): HealthMainActivity? {
        return ActivityUtils.getTopActivity()?.let {
            // This return leaves getMainActivity itself, not just the let block.
            if (it !is HealthMainActivity) return null
            it
        }
    }

    /**
     * 申请权限
     */
    private fun showCheckPermissionDialog() {
        // Waits 400 ms off the main thread, then re-reads the top activity on Main. If it is not
        // the main activity, applyPermission stays false, and a later showNextDialog asks again.
        CoroutineScope(Dispatchers.Default).launch {
            delay(400L)
            withContext(Dispatchers.Main) {
                val mainActivity = getMainActivity() ?: return@withContext

                applyPermission = true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Marks the system prompt as current, so showNextDialog calls made while it is
                    // up return Normal.
                    currentDialogWeights = DialogWeights.CheckPermission
                    XXPermissions.with(mainActivity).permission(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                currentDialogWeights = null
                                showNextDialog()
                            }

                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                currentDialogWeights = null
                                showNextDialog()
                            }
                        })
                } else {
                    currentDialogWeights = DialogWeights.CheckPermission
                    XXPermissions.with(mainActivity)
                        .permission(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                        )
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                LogUtils.v(all)
                                // Location is set up only after the location permissions are
                                // granted.
                                LocationUtil.getInstance().init(mainActivity)
                                currentDialogWeights = null
                                showNextDialog()
                            }

                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                LogUtils.v(never)
                                // The permission-explanation screen opens only when never is
                                // false.
                                if (never.not()) {
                                    ARouter.getInstance().build("/health/PermissionRequireActivity").navigation()
                                }
                                currentDialogWeights = null
                                showNextDialog()
                            }
                        })
                }
            }
        }
    }

    /**
     * Close reports action with a not-selected result. Confirm reports action with the star count
     * as a float, the remark, and a callback that dismisses the dialog if it is still showing, so
     * the listener decides when it closes.
     */
    private fun showSatisfactionSurveyDialog() {
        val mainActivity = getMainActivity() ?: return

        currentDialogWeights = DialogWeights.SatisfactionSurvey
        val dialog = RankingDialog(mainActivity)
        dialog.closeFun = {
            healthMainDialogListener?.action(DialogWeights.SatisfactionSurvey, SatisfactionSelectInfo(false))
        }
        dialog.confirmFun = { star, remark ->
            healthMainDialogListener?.action(DialogWeights.SatisfactionSurvey, SatisfactionSelectInfo(true, star.toFloat(), remark) {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            })
        }
        // Every close path ends here. The current kind is cleared before the queue moves on.
        dialog.setOnDismissListener {
            currentDialogWeights = null
            healthMainDialogListener?.dismiss(DialogWeights.SatisfactionSurvey, SatisfactionSelectInfo(false))

            showNextDialog()
        }
        dialog.show()
        healthMainDialogListener?.show(DialogWeights.SatisfactionSurvey, SatisfactionSelectInfo(false))
    }

    /**
     * A click reports action and logs an event whose key depends on the message type: 3 and 1 each
     * add one key, and other types log an empty map. It then opens the message detail with the
     * formatted creation time. Unlike the other queued dialogs, no show event is sent.
     */
    private fun showNotificationDialog(notificationInfo: NotificationInfo) {
        val mainActivity = getMainActivity() ?: return

        currentDialogWeights = DialogWeights.Notification
        val messageDialog = AcSysDialog(mainActivity, notificationInfo.notificationUserMsgBean) { userMsg ->
            healthMainDialogListener?.action(DialogWeights.Notification, notificationInfo)

            val map = hashMapOf<String, Int>().apply {
                when (userMsg.type) {
                    3 -> {
                        put("click_home_check_system", 1)
                    }
                    1 -> {
                        put("click_home_check_activity", 1)
                    }
                }
            }
            logCustomerEvent("App_Add_Device", map)

            MessageDetailActivity.start(
                mainActivity,
                userMsg.content,
                userMsg.subject,
                TimeUtils.getTimeStrBySystemHourly(mainActivity, userMsg.createTimestamp)
            )
        }
        messageDialog.setOnDismissListener {
            healthMainDialogListener?.dismiss(DialogWeights.Notification, notificationInfo)
            currentDialogWeights = null

            showNextDialog()
        }
        messageDialog.show()
    }

    /**
     * No dismiss listener is set here. currentDialogWeights stays BadgeUseCount, and the queue
     * waits, until resetBadgeInfo is called.
     */
    private fun showUserUseCountBadge(badgeInfo: BadgeInfoConfig) {
        val mainActivity = getMainActivity() ?: return

        currentDialogWeights = DialogWeights.BadgeUseCount

        AcquireBadgeDialog().apply {
            arguments = bundleOf("badgeInfo" to badgeInfo)
        }.showDialogLossState(mainActivity.supportFragmentManager)
    }

    /**
     * Ends the badge step and moves on to the next queued pop-up.
     */
    fun resetBadgeInfo() {
        currentDialogWeights = null
        showNextDialog()
    }

    // endregion

    // region 显示主要的弹窗
    private var findDeviceDialog: FindDeviceDialog? = null
    /**
     * Created once and never set back to null in this class, so later Remind requests find it
     * non-null and show nothing new.
     */
    private var remindDialog: RemindDialog? = null

    /**
     * Device dialogs bypass the queue. Each needs a specific tab to be visible, and Remind does
     * not set currentDialogWeights. When the top activity is not the main activity, nothing
     * happens.
     */
    fun showMainDialog(dialogWeights: DialogWeights, dialogInfoTag: DialogInfoTag?) {
        LogUtils.v(dialogWeights, dialogInfoTag)
        val dismissed = dismissOtherDialog(dialogWeights)
        LogUtils.v(dismissed)

        if (!dismissed) {
            return
        }

        getMainActivity()?.let { mainActivity ->
            when (dialogWeights) {
                DialogWeights.Remind -> {
                    val homeFragment = mainActivity.supportFragmentManager.findFragmentByTag("Home")
                    if (homeFragment?.isVisible == true) {
                        if (remindDialog == null) {
                            remindDialog = RemindDialog(mainActivity)
                            remindDialog?.setInfo(R.mipmap.data_error,
                                mainActivity.getString(R.string.key_data_failed),
                                mainActivity.getString(R.string.key_data_not_sync))
                            if (remindDialog?.isShowing == false) remindDialog?.show()
                        }
                    }
                }
                DialogWeights.FindDevice -> {
                    val supportFragmentManager = mainActivity.supportFragmentManager
                    // A FindNewDevice value is shown on the Home or Device tab. With any other
                    // value, or on another tab, the find dialog is removed instead.
                    if (dialogInfoTag is FindNewDevice) {
                        val homeFragment = supportFragmentManager.findFragmentByTag("Home")
                        if (homeFragment?.isVisible == true) {
                            showFindDeviceDialog(mainActivity, dialogInfoTag)
                            return@let
                        }

                        val deviceFragment = supportFragmentManager.findFragmentByTag("Device")
                        if (deviceFragment?.isVisible == true) {
                            showFindDeviceDialog(mainActivity, dialogInfoTag)
                            return@let
                        }
                    }
                    hideMainDialog(mainActivity, DialogWeights.FindDevice)
                }
                DialogWeights.MeasureDevice -> {
                    val homeFragment = mainActivity.supportFragmentManager.findFragmentByTag("Home")
                    if (homeFragment?.isVisible == true) {
                        // Empty data opens the dialog with no reading and only the electrode flag.
                        // Real data is passed on as it is.
                        if (dialogInfoTag is ScalesDeviceEmptyData) {
                            showScalesFastMeasureDialog(mainActivity, null, dialogInfoTag.isEightElectrodes)
                        }
                        if (dialogInfoTag is ScalesDeviceData) {
                            showScalesFastMeasureDialog(mainActivity, dialogInfoTag)
                        }
                    } else {
                        hideMainDialog(mainActivity, DialogWeights.MeasureDevice)
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Removes the dialog fragment found under its class simple name and forgets the field.
     * currentDialogWeights is cleared only when it still names this kind, so hiding never frees
     * another dialog's slot.
     */
    @Synchronized
    fun hideMainDialog(mainActivity: AppCompatActivity, dialogWeights: DialogWeights, params: Any? = null) {
        when (dialogWeights) {
            DialogWeights.FindDevice -> {
                var last: Fragment? = mainActivity.supportFragmentManager.findFragmentByTag(FindDeviceDialog::class.simpleName)
                if (last != null) {
                    mainActivity.supportFragmentManager.beginTransaction().remove(last).commitAllowingStateLoss()
                }
                findDeviceDialog = null

                if (currentDialogWeights == DialogWeights.FindDevice) currentDialogWeights = null
            }
            DialogWeights.MeasureDevice -> {
                var last: Fragment? = mainActivity.supportFragmentManager.findFragmentByTag(FastMeasureScaleDialog::class.simpleName)
                if (last != null) {
                    mainActivity.supportFragmentManager.beginTransaction().remove(last).commitAllowingStateLoss()
                }
                scalesFastMeasureDialog = null

                if (currentDialogWeights == DialogWeights.MeasureDevice) currentDialogWeights = null
            }
            else -> {

            }
        }
    }

    /**
     * The first call creates and shows the dialog. Later calls only refresh its device list, log
     * the event again and report show again. A floating window blocks only the first appearance.
     */
    @Synchronized
    private fun showFindDeviceDialog(mainActivity: HealthMainActivity, findNewDevice: FindNewDevice) {
        LogManager.getInstance()?.infoAndPrint("v logger tag", "findNewDevice: ${findNewDevice.devices.size} ${findNewDevice.devices}")
        //弹窗未显示且存在浮窗时，不显示弹窗
        if (findDeviceDialog == null) {
            if (FloatWindowUtil.hasFloatWindowByToken(mainActivity)) return
        }
        val builder = StringBuilder()
        val deviceIdMap = hashMapOf<String, String>().apply {
            put("page_id", "P-home-dashboard")
        }

        // Joins the device models with commas, so models A and B give "A,B" for device_id.
        findNewDevice.devices.forEachIndexed { index, pointF ->
            if (index != 0) {
                builder.append(",")
            }
            builder.append(pointF.deviceModel)
        }

        if (findDeviceDialog == null) {
            // page_id changes to P-device only when the dialog is created while the Device tab is
            // visible. Refresh calls log P-home-dashboard.
            var last: Fragment? = mainActivity.supportFragmentManager.findFragmentByTag("Device")
            if (last?.isVisible == true) {
                deviceIdMap.put("page_id", "P-device")
            }

            // Any leftover fragment under the same tag is removed, so the new dialog does not sit
            // on top of an old one.
            last = mainActivity.supportFragmentManager.findFragmentByTag(FindDeviceDialog::class.simpleName)
            if (last != null) {
                mainActivity.supportFragmentManager.beginTransaction().remove(last).commitAllowingStateLoss()
            }
            findDeviceDialog = FindDeviceDialog()
            findDeviceDialog?.onClickListener = object : FindDeviceDialog.OnClickListener {
                // dismiss clears the state and moves the queue on. cancel hides the dialog and
                // then moves the queue on. confirm asks the listener to pair the chosen device and
                // hides the dialog, but does not call showNextDialog here.
                override fun dismiss() {
                    findDeviceDialog = null
                    currentDialogWeights = null
                    showNextDialog()
                }

                override fun cancel() {
                    hideMainDialog(mainActivity, DialogWeights.FindDevice)

                    LogUtils.v(showNextDialog())
                }

                override fun confirm(currentNewDevice: TormenixBleDevice) {
                    healthMainDialogListener?.action(DialogWeights.FindDevice, PairNewDevice(currentNewDevice))

                    hideMainDialog(mainActivity, DialogWeights.FindDevice)
                }
            }
            findDeviceDialog?.showDialogLossState(mainActivity.supportFragmentManager)

            LogManager.getInstance()?.infoAndPrint("v logger tag", "findNewDevice: show ${findNewDevice.devices.size} ${findNewDevice.devices}")
        }
        deviceIdMap["device_id"] = builder.toString()
        logCustomerEvent("home_finddevice_pop", deviceIdMap)

        builder.clear()

        findDeviceDialog?.refreshData(findNewDevice.devices)
        currentDialogWeights = DialogWeights.FindDevice
        healthMainDialogListener?.show(DialogWeights.FindDevice,  findNewDevice)
    }

    private var scalesFastMeasureDialog: FastMeasureScaleDialog? = null

    /**
     * Reads the current user on a background coroutine and does nothing without one. Guests read
     * the MMKV switch, which defaults to on. Signed-in users read their auto-measurement setting,
     * where "1" means on and a missing row counts as on.
     */
    @Synchronized
    private fun showScalesFastMeasureDialog(mainActivity: HealthMainActivity, info: ScalesDeviceData?, isEightElectrodes: Boolean = false) {
        GlobalScope.launch {
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launch
            val show = if (user.isTourists) {
                MMKVUtils.getBoolean("FastMeasureEnable", true)
            } else {
                AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(user.id, UserSettingType.AUTO_MEASUREMENT_DATA.type)
                    ?.let {
                        it.config == "1"
                    } ?: true
            }

            if (show) {
                LogUtils.v(info)

                withContext(Dispatchers.Main) {
                    //当Dialog不存在且存在浮窗，结束当前流程
                    if (scalesFastMeasureDialog == null) {
                        if (FloatWindowUtil.hasFloatWindowByToken(mainActivity)) {
                            LogUtils.v(BusStatus.inPairDeviceMode)
                            //如果正在配对设备中，不用断开当前连接
                            if (BusStatus.inPairDeviceMode.not()) {
                                //断开当前蓝牙连接
                                BleManager.disconnectYkbDevice(null)
                                BleManager.disconnectLfDevice(null)
                            }
                            return@withContext
                        }
                    }
                    // A dialog is created only when none is added and the reading is not final.
                    // Example: a first reading with isEnd false opens the dialog, and a later
                    // reading with isEnd true just updates it. A final reading with no dialog
                    // opens none, and the null field then makes receiveScalesData a no-op.
                    if (scalesFastMeasureDialog?.isAdded != true) {
                        //判断数据是否完全，不完全且Dialog不存在，则显示Dialog
                        if (info?.isEnd != true) {
                            val dialog = FastMeasureScaleDialog()
                            logCustomerEvent("home_scale_pop", hashMapOf<String, String>().apply { put("page_id", "P-home-dashboard") })

                            dialog.showDialogLossState(mainActivity.supportFragmentManager)

                            scalesFastMeasureDialog = dialog
                        }
                    }

                    scalesFastMeasureDialog?.receiveScalesData(info, isEightElectrodes)

                    // The measure dialog becomes current only when no floating window is present.
                    if (FloatWindowUtil.hasFloatWindowByToken(mainActivity).not()) {
                        currentDialogWeights = DialogWeights.MeasureDevice
                        healthMainDialogListener?.show(DialogWeights.MeasureDevice, info)
                    }
                }
            }
        }
    }
    // endregion

}
