/*
 * Builds the body fat scale settings screen. The data-binding layout receives the view model as
 * `state` and an inner config object whose methods open other activities, navigate to the theme
 * screen, or start adding a home-screen shortcut. While the view exists, view events are
 * collected, and a `ShowShortGuide` event measures the shortcut row's on-screen rectangle and
 * passes it to the carrier view model. Adding a shortcut first checks launcher shortcut permission
 * through `ShortCutUtils`: when denied, a dialog offers the settings page; otherwise a pin request
 * is made unless a shortcut with id `shortcut_scale` is already pinned.
 */
package com.tormenix.bodyscale.ui.fragments

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.os.Build
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.FragmentBodyFatSettingsBinding
import com.tormenix.bodyscale.ui.faq.BodyScaleFaqActivity
import com.tormenix.bodyscale.ui.setting.BodyScaleSystemVideoActivity
import com.tormenix.bodyscale.ui.setting.BodyScaleUnitSetActivity
import com.tormenix.bodyscale.ui.setting.MeasureTipActivity
import com.tormenix.bodyscale.ui.setting.MeasureVoiceActivity
import com.tormenix.bodyscale.viewmodel.BodyFatCarrierAction
import com.tormenix.bodyscale.viewmodel.BodyFatCarrierViewModel
import com.tormenix.bodyscale.viewmodel.BodyFatSettingsAction
import com.tormenix.bodyscale.viewmodel.BodyFatSettingsEvent
import com.tormenix.bodyscale.viewmodel.BodyFatSettingsViewModel
import com.tormenix.common.beans.CommonUserManagerOrigin
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.dialog.GeneralDialog
import com.tormenix.module_ble.firebase.logCustomerEvent
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.member.activity.UserManagerActivity
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ShortCutUtils
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.launch

class BodyFatSettingsFragment : BaseViewDataFragment<BodyFatSettingsViewModel>() {

    /**
     * Null until `initViewModel` assigns it, so every call through `?.` before then is skipped; it
     * is the only way the shortcut guide rectangle leaves this fragment.
     */
    private var bodyFatCarrierViewModel: BodyFatCarrierViewModel? = null

    /**
     * Inner so its members can use the fragment's `getString`, `startActivity` and
     * `navController`; one instance is made in `getDataBindingConfig` and bound as `BR.config` for
     * the layout to call.
     */
    inner class BodyFatSettingsConfig {
        /**
         * `getString` runs when the config is constructed, so the fragment must already be
         * attached at that point.
         */
        val titleEntity = TitleEntity(getString(R.string.key_settings), backListener = {
            popBackStack {}
        })

        fun routeMemberManager() {
            UserManagerActivity.start(requireActivity(), CommonUserManagerOrigin.Scale.type)
        }

        fun routeChangeUnit() {
            val intent = Intent(requireActivity(), BodyScaleUnitSetActivity::class.java)
            startActivity(intent)
        }

        fun routeFaq() {
            val intent = Intent(requireActivity(), BodyScaleFaqActivity::class.java)
            startActivity(intent)
        }

        fun routeTip() {
            val intent = Intent(requireActivity(), MeasureTipActivity::class.java)
            startActivity(intent)
        }

        fun routeVoice() {
            val intent = Intent(requireActivity(), MeasureVoiceActivity::class.java)
            startActivity(intent)
        }

        fun routeVideo() {
            val intent = Intent(requireActivity(), BodyScaleSystemVideoActivity::class.java)
            startActivity(intent)
        }

        fun routeTheme() {
            // Navigates only while this fragment is the current destination, so a second tap after
            // the navigation has already happened does not fire an action that the new destination
            // lacks.
            if (navController.currentDestination?.id == R.id.bodyFatSettingsFragment) {
                navController.navigate(R.id.action_bodyFatSettingsFragment_to_changeThemeFragment)
            }
        }

        fun addBodyFatScaleShortcut() {
            // Sends an analytics event named "click" with `dataType` set before the shortcut
            // attempt, so it is logged even when adding fails.
            val maps = hashMapOf<String, String>()
            maps["dataType"] = "click_Add_to_home_screen"
            logCustomerEvent("click", maps)
            addScaleShortcut()
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        bodyFatCarrierViewModel = fragmentGetActivityScopeViewModel(BodyFatCarrierViewModel::class.java)
    }

    override fun initObserve() {
        // Collection is bound to the view lifecycle and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    BodyFatSettingsEvent.ShowShortGuide -> {
                        getShortcutViewInfo()
                    }
                }
            }
        }
        // Sent once per `initObserve` call, whereas the guide state is re-requested on every
        // resume.
        stateViewModel?.disposeIntent(BodyFatSettingsAction.CheckUser)
    }

    override fun onResume() {
        super.onResume()
        // Runs after each return to this screen, for example from the shortcut settings page, so
        // the guide state is re-evaluated.
        stateViewModel?.disposeIntent(BodyFatSettingsAction.GetShortcutGuideState)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_body_fat_settings, BR.state, stateViewModel)
            .addBindingParam(BR.config, BodyFatSettingsConfig())
    }

    fun getShortcutViewInfo() {
        // With no binding or no shortcut row, nothing is measured and no guide is shown.
        getBinding<FragmentBodyFatSettingsBinding>()?.tvSettingsShortcut?.apply {
            // Deferred with `post` so the view has been laid out before its global rectangle is
            // read.
            post {
                val rect = Rect()
                getGlobalVisibleRect(rect)
                bodyFatCarrierViewModel?.disposeIntent(BodyFatCarrierAction.ShowShortcutGuide(rect))
            }
        }

    }

    private fun addScaleShortcut() {
        // Pinned-shortcut APIs start at Android O, so older devices return silently.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        try {
            // A denied permission shows a dialog titled as an add failure with only the right
            // button, which opens the page from `ShortCutUtils.goShorCutPage`.
            if (ShortCutUtils.check(
                    requireActivity()
                ) == ShortCutUtils.PERMISSION_DENIED
            ) {
                val manager: GeneralDialog = GeneralDialog.Builder(requireActivity())
                    .rightInvoke {
                        ShortCutUtils.goShorCutPage(requireActivity())
                    }
                    .setShowIcon(false)
                    .setContent(getString(R.string.key_short_setting))
                    .setTitle(getString(R.string.key_add_failed))
                    .setShowTitle(true)
                    .setShowLeftText(false)
                    .setLeftText(getString(R.string.key_cancel))
                    .setRightText(getString(R.string.Key_GoToSettings))
                    .create()
                manager.show()
            } else {
                // `onDenied` is empty, so a refusal here produces no message.
                PermissionUtils.permission("com.android.launcher.permission.INSTALL_SHORTCUT")
                    .callback(object : PermissionUtils.SimpleCallback {
                        override fun onGranted() {
                            val shortcutManager =
                                requireActivity().getSystemService(ShortcutManager::class.java)
                            // If pinning is unsupported or the manager is unavailable, nothing
                            // happens and no message is shown.
                            if (shortcutManager != null && shortcutManager.isRequestPinShortcutSupported) {
                                val shortcutInfoList = shortcutManager.pinnedShortcuts
                                LogUtils.v(shortcutInfoList)
                                if (shortcutInfoList.isNotEmpty()) {
                                    for (shortcutInfo in shortcutInfoList) {
                                        // The `return` leaves only `onGranted`: a toast replaces a
                                        // duplicate pin request.
                                        if (shortcutInfo.id == "shortcut_scale") {
                                            ToastUtil.showCenterMsg(getString(R.string.key_shortcut_already))
                                            return
                                        }
                                    }
                                }
                                    // The implicit intent uses this action string and carries
                                    // "from" = `shortcut_scale`, so the launched screen can tell
                                    // it was opened from the shortcut.
                                    val intent = Intent()
                                    intent.action = "com.tormenix.activitys.SplashActivity"
                                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                                    intent.putExtra("from", "shortcut_scale")
                                    val shortcut =
                                        ShortcutInfo.Builder(
                                            requireActivity(),
                                            "shortcut_scale"
                                        )
                                            .setShortLabel(getString(R.string.key_bodyfatscale))
                                            .setIcon( Icon.createWithResource(requireActivity(), R.mipmap.ic_shortcut_scale))
                                            .setIntent(
                                                intent
                                            ).build()
                                    // The system fires this broadcast `PendingIntent` when the pin
                                    // succeeds; request code 0 with `FLAG_UPDATE_CURRENT` reuses
                                    // the same `PendingIntent` on repeated taps, and
                                    // `FLAG_IMMUTABLE` is mandatory from Android 12.
                                    val intentNew =
                                        shortcutManager.createShortcutResultIntent(shortcut)
                                    // Initialize a new PendingIntent object with the above intent
                                    val successCallBack = PendingIntent.getBroadcast(
                                        requireActivity(), 0,
                                        intentNew, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                    )
                                    //发起创建
                                    val boolean = shortcutManager.requestPinShortcut(
                                        shortcut,
                                        successCallBack.intentSender
                                    )
                                    // True means only that the request was passed on, not that the
                                    // user accepted the pin; the value is only logged.
                                    LogUtils.v("set pinned shortcuts $boolean")
                            }
                        }

                        override fun onDenied() {
                        }
                    }).request()
            }
        } catch (e: Exception) {
            // Any exception from the check, the dialog, or the pin request is logged and
            // swallowed, so the user sees nothing.
            LogUtils.v(e.message)
        }

    }
}
