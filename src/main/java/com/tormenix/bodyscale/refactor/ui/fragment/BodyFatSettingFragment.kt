/*
 * Runs the body-fat scale settings screen. It binds a title bar and a list adapter into the
 * layout, then collects events from the view model and turns each one into a list update, a screen
 * change or a shortcut request. initObserve starts the collector on the view lifecycle scope first
 * and only then sends GetSettingList, so collection is already running when the request goes out.
 * Route events either navigate inside the navigation graph or start a separate activity. The
 * shortcut event runs a checked flow that asks the launcher to pin a shortcut to the scale.
 */
package com.tormenix.bodyscale.refactor.ui.fragment

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.ui.adapter.BodyFatSettingAdapter
import com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatSettingAction
import com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatSettingEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatSettingViewModel
import com.tormenix.bodyscale.ui.faq.BodyScaleFaqActivity
import com.tormenix.bodyscale.ui.setting.BodyScaleSystemVideoActivity
import com.tormenix.bodyscale.ui.setting.BodyScaleUnitSetActivity
import com.tormenix.bodyscale.ui.setting.MeasureVoiceActivity
import com.tormenix.common.beans.CommonUserManagerOrigin
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.dialog.GeneralDialog
import com.tormenix.member.activity.UserManagerActivity
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ShortCutUtils
import com.tormenix.module.utils.ToastUtil

import kotlinx.coroutines.launch

class BodyFatSettingFragment : BaseViewDataFragment<BodyFatSettingViewModel>() {

    /**
     * Inner so it can call the fragment's getString and popBackStack. It must be built while the
     * fragment is attached, since getString needs a context. The title lambda pops the back stack.
     */
    inner class BodyFatSettingConfig {
        val titleEntity = TitleEntity(getString(R.string.key_settings)) {
            popBackStack()
        }
    }

    /**
     * Lazy, so the instance bound to the layout in getDataBindingConfig is the same one filled by
     * SetSettingData events.
     */
    private val bodyFatSettingAdapter by lazy { BodyFatSettingAdapter() }

    /**
     * The state view model is bound as BR.state, and the config and adapter are added as extra
     * binding variables.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_body_fat_setting, BR.state, getStateViewModel())
            .addBindingParam(BR.config, BodyFatSettingConfig())
            .addBindingParam(BR.adapter, bodyFatSettingAdapter)
    }

    override fun initObserve() {
        // Using the view's lifecycle scope cancels collection when the view is destroyed and
        // restarts it with a fresh view.
        viewLifecycleOwner.lifecycleScope.launch {
            // If there is no state view model, nothing is collected and no event is handled.
            getStateViewModel()?.viewEvents?.apply {
                collect { event ->
                    when (event) {
                        is BodyFatSettingEvent.SetSettingData -> bodyFatSettingAdapter.setList(event.settingList)
                        is BodyFatSettingEvent.RouteWeightReminder -> routeWeightReminder()
                        is BodyFatSettingEvent.RouteUserManager -> routeUserManager()
                        is BodyFatSettingEvent.RouteUnit -> routeUnit()
                        is BodyFatSettingEvent.RouteMeasureSound -> routeMeasureSound()
                        is BodyFatSettingEvent.RouteMeasureTheme -> routeTheme()
                        is BodyFatSettingEvent.RouteVideoTutorial -> routeVideoTutorial()
                        is BodyFatSettingEvent.RouteFaq -> routeFaq()
                        is BodyFatSettingEvent.RouteNewVersion -> routeUpgradeToNewVersion()
                        is BodyFatSettingEvent.AddBodyFatScaleShortcut -> addScaleShortcut()
                    }
                }
            }
        }
        // Sent after the collector is launched above, not before it.
        getStateViewModel()?.disposeIntent(BodyFatSettingAction.GetSettingList)
    }


    private fun addScaleShortcut() {
        // Pinned shortcuts through ShortcutManager need API 26, so on older versions this event
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // When the helper reports PERMISSION_DENIED, a dialog offers to open the shortcut
                // settings page and the flow stops. The left button is hidden even though its text
                // is set.
                if (ShortCutUtils.check(requireActivity()) == ShortCutUtils.PERMISSION_DENIED) {
                    GeneralDialog.Builder(requireActivity())
                        .rightInvoke {
                            ShortCutUtils.goShorCutPage(requireActivity())
                        }
                        .setShowIcon(false)
                        .setContent(getString(R.string.key_short_setting))
                        .setTitle(getString(R.string.key_add_failed)).setShowTitle(true)
                        .setShowLeftText(false)
                        .setLeftText(getString(R.string.key_cancel))
                        .setRightText(getString(R.string.Key_GoToSettings))
                        .create().show()
                    return
                }
                // Only onGranted does any work. A denial is silently ignored.
                PermissionUtils.permission("com.android.launcher.permission.INSTALL_SHORTCUT")
                    .callback(object : PermissionUtils.SimpleCallback {
                        override fun onGranted() {
                            //设备是否支持创建快捷方式
                            //获取快捷方式管理对象
                            val shortcutManager =
                                requireActivity().getSystemService(ShortcutManager::class.java)
                            // A manager that is missing or does not support pin requests skips the
                            // request without telling the user.
                            if (shortcutManager != null && shortcutManager.isRequestPinShortcutSupported) {
                                val list = shortcutManager.pinnedShortcuts
                                LogUtils.v(list)
                                // The id "shortcut_scale" identifies the shortcut. If it is
                                // already pinned, a toast is shown and onGranted returns, so no
                                // duplicate request is made.
                                for (shortcuogP in list) {
                                    if (shortcuogP.id == "shortcut_scale") {
                                        ToastUtil.showCenterMsg(getString(R.string.key_shortcut_already))
                                        return
                                    }
                                }

                                // The launch intent targets an action string, not an explicit
                                // class. The "from" extra marks that the app was opened from this
                                // shortcut.
                                val intentRegister = Intent()
                                intentRegister.action = "com.tormenix.activitys.SplashActivity"
                                intentRegister.addCategory(Intent.CATEGORY_DEFAULT)
                                intentRegister.putExtra("from", "shortcut_scale")// 携带参数
                                val shortcutInfo =
                                    ShortcutInfo.Builder(requireActivity(), "shortcut_scale")
                                        .setShortLabel(getString(R.string.key_bodyfatscale))
                                        .setIcon(
                                            Icon.createWithResource(
                                                requireActivity(),
                                                R.mipmap.ic_shortcut_scale
                                            )
                                        )
                                        .setIntent(intentRegister)
                                        .build()
                                // The manager's result intent is wrapped in a broadcast
                                // PendingIntent. Request code 0 with FLAG_UPDATE_CURRENT reuses
                                // and updates one PendingIntent across requests. FLAG_IMMUTABLE
                                // sets the mutability that Android 12 and later require.
                                val shortcutCallbackIntent =
                                    shortcutManager.createShortcutResultIntent(shortcutInfo)
                                val callback = PendingIntent.getBroadcast(
                                    requireActivity(),
                                    0,
                                    shortcutCallbackIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                )
                                // The returned flag only says whether the request was passed to
                                // the launcher, and it is logged, not acted on.
                                val supportShortcut =
                                    shortcutManager.requestPinShortcut(
                                        shortcutInfo,
                                        callback.intentSender
                                    )
                                LogUtils.v("set pinned shortcuts $supportShortcut")
                            }
                        }

                        override fun onDenied() {}
                    })
                    .request()
            } catch (e: Exception) {
                // Any exception in the flow, including one from requireActivity, is printed and
                // logged but not shown to the user.
                e.printStackTrace()
                LogUtils.v(e.message)
            }
        }
    }

    /**
     * Moves inside the navigation graph, unlike the activity-based routes below.
     */
    private fun routeUpgradeToNewVersion() {
        getNavController().navigate(R.id.action_bodyFatSettingFragment_to_upgradeToNewVersionFragment)
    }

    private fun routeFaq() {
        // A null context, as when the fragment is detached, means no activity is started.
        context?.let { startActivity(Intent(it, BodyScaleFaqActivity::class.java)) }
    }

    private fun routeVideoTutorial() {
        context?.let { startActivity(Intent(it, BodyScaleSystemVideoActivity::class.java)) }
    }

    private fun routeTheme() {
        getNavController().navigate(R.id.action_bodyFatSettingFragment_to_changeThemeFragment)
    }

    private fun routeMeasureSound() {
        context?.let { startActivity(Intent(it, MeasureVoiceActivity::class.java)) }
    }

    private fun routeUnit() {
        context?.let { startActivity(Intent(it, BodyScaleUnitSetActivity::class.java)) }
    }

    private fun routeUserManager() {
        // Passes the Scale origin type so the user manager screen is opened for the scale.
        context?.let { UserManagerActivity.start(it, CommonUserManagerOrigin.Scale.type) }
    }

    private fun routeWeightReminder() {
        // Like the theme and upgrade routes, this uses a navigation action defined for this
        // fragment.
        getNavController().navigate(R.id.action_bodyFatSettingFragment_to_weighingReminderFragment)
    }
}
