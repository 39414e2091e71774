/*
 * Hosts the third-party app linking screen, turning view-model events into certification requests
 * and every authorization outcome back into view-model actions. A RouteThirdApp event records the
 * app name, hands it to the bottom dialog and asks ThirdPartyFunctionManager to certify the
 * matching channel. Results come back three ways: the permission callback registered in
 * addCreateEvent, onActivityResult, and the AuthenticationHandler hook onAuthFinished. A success
 * refreshes the app list. A failure opens the retry/help dialog, whose actions go back to the view
 * model or open an explanation web page. The callback registration is undone in onDestroy.
 */
package com.tormenix.health.ui.activitys.migrate

import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.common.third.RequestThirdPartyPermissionCallback
import com.tormenix.common.third.ThirdPartyChannel
import com.tormenix.common.third.ThirdPartyFunctionManager
import com.tormenix.common.third.fitbit.authentication.AuthenticationHandler
import com.tormenix.common.third.fitbit.authentication.AuthenticationManager
import com.tormenix.common.third.fitbit.authentication.AuthenticationResult
import com.tormenix.common.webview.ThirdWebActivity
import com.tormenix.common.xpopup.impl.BottomThirdDialog
import com.tormenix.common.xpopup.interfaces.OnThirdListener
import com.tormenix.health.R
import com.tormenix.health.ui.fragments.AppsAction
import com.tormenix.health.ui.fragments.AppsEvent
import com.tormenix.health.ui.fragments.AppsViewModel
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.getLanguage
import kotlinx.coroutines.launch

class ThirdAppsActivity : BaseViewDataActivity<AppsViewModel>(), AuthenticationHandler {
    /**
     * Empty until the first RouteThirdApp event arrives.
     */
    private var currentAppName = ""

    override fun getNavFragmentID(): Int {
        return R.id.fragmentContainerView
    }

    /**
     * An empty parameter opens nothing. Otherwise the URL is the base THIRD_APP_URL, then the
     * current language, then the title appended as "&title=" plus the parameter.
     */
    private fun openExplainPage(parameter: String) {
        if (parameter.isNotEmpty()) {
            val intent = Intent(this, ThirdWebActivity::class.java)
            intent.putExtra(
                "OPEN_THIRD_EXPLAIN",
                RetrofitUtils.THIRD_APP_URL + getLanguage() + "&title=$parameter"
            )
            startActivity(intent)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_third_apps, 0, null)
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // Only RouteThirdApp is handled. A name that matches none of the four labels still updates
        // the dialog's name but starts no certification. Calling setAppName here also builds the
        // lazy dialog on the first event.
        lifecycleScope.launch {
            // Start the certification flow for the third-party app the user picked
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is AppsEvent.RouteThirdApp -> {
                        currentAppName = event.appName
                        thirdDialog.setAppName(currentAppName)
                        when(event.appName){
                            "MyFitnessPal"->{
                                ThirdPartyFunctionManager.getInstance().applyCurrentThirdPartyCertification(this@ThirdAppsActivity, ThirdPartyChannel.MyFitnessPal)
                            }
                            "Health Connect"->{
                                ThirdPartyFunctionManager.getInstance().applyCurrentThirdPartyCertification(this@ThirdAppsActivity, ThirdPartyChannel.HealthConnect)
                            }
                            "Samsung Health"->{
                                ThirdPartyFunctionManager.getInstance().applyCurrentThirdPartyCertification(this@ThirdAppsActivity, ThirdPartyChannel.SamsungHealth)
                            }
                            "Fitbit"->{
                                ThirdPartyFunctionManager.getInstance().applyCurrentThirdPartyCertification(this@ThirdAppsActivity, ThirdPartyChannel.Fitbit)
                            }
                        }

                    }
                    else -> {}
                }
            }

        }
    }

    /**
     * The dialog is built on first access and reused afterwards. Every caller checks isShowing
     * before show() so one dialog is never shown twice.
     */
    private val thirdDialog : BottomThirdDialog by lazy {
        val addDevicePopDialog = BottomThirdDialog(this)
        addDevicePopDialog.setConfirmListener(object : OnThirdListener {
            override fun close() {
                addDevicePopDialog.dismiss()
            }

            override fun tryAgain(parameter: String) {
                // A retry goes back through the view model as a ThirdAction carrying the dialog's
                // parameter.
                stateViewModel?.disposeIntent(AppsAction.ThirdAction(parameter))
            }


            override fun selectHelp(parameter: String){
                openExplainPage(parameter)
            }

        })

        addDevicePopDialog
    }

    override fun addCreateEvent() {
        super.addCreateEvent()
        // Pairs with the null registration in onDestroy, so the manager drops this activity's
        // callback when it is destroyed.
        ThirdPartyFunctionManager.getInstance().setRequestThirdPartyPermissionCallback(requestThirdPartyPermissionCallback)
    }

    private val requestThirdPartyPermissionCallback = object : RequestThirdPartyPermissionCallback {
        override fun receiveResult(
            thirdPartyChannel: ThirdPartyChannel,
            result: Boolean
        ) {
            syncDataToLog("receiveResult thirdPartyChannel:$thirdPartyChannel result:$result")
            if (result) {
                stateViewModel?.disposeIntent(AppsAction.GetApps)
            } else {
                // A Health Connect failure is logged but never opens the retry dialog. Failures
                // from the other channels open it.
                if(thirdPartyChannel != ThirdPartyChannel.HealthConnect){
                    if(!thirdDialog.isShowing){
                        thirdDialog.show()
                    }
                }
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()

        ThirdPartyFunctionManager.getInstance().setRequestThirdPartyPermissionCallback(null)
    }

    override fun onBackPressed() {
        // Back only leaves the activity while the current destination is thirdSwitchFragment. On
        // any other destination, or with no controller or destination, the press is ignored.
        navController?.currentDestination?.let { currentDestination ->
            if (currentDestination.id.compareTo(R.id.thirdSwitchFragment) == 0) {
                super.onBackPressed()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The app list is refreshed for every result, before the outcome is checked.
        stateViewModel?.disposeIntent(AppsAction.GetApps)
        // The checks short-circuit: the extra is read only when the result is OK and the request
        // code is 1, and AuthenticationManager is consulted only when that extra exists. For
        // example, request code 2 with RESULT_OK gives authSuccess true without reaching either.
        val authSuccess = !(resultCode == RESULT_OK && requestCode == 1 &&
                data!!.getParcelableExtra<Parcelable>("AUTHENTICATION_RESULT_KEY") != null
                &&  !AuthenticationManager.onActivityResult(requestCode, resultCode, data, this))

        if (!authSuccess) {
            syncDataToLog("FitBit thirdAppsActivity onActivityResult Authorize fail")
            if(!thirdDialog.isShowing){
                thirdDialog.show()
            }
        }
        // The view model gets the open state for every result, whether it passed or failed.
        stateViewModel?.disposeIntent(AppsAction.OpenAppState(authSuccess))

    }

    override fun onAuthFinished(result: AuthenticationResult) {
        stateViewModel?.disposeIntent(AppsAction.GetApps)
        try {
            // If serializing or logging the result throws, OpenAppState(false) is sent. The next
            // line still sends the real result, so the view model can receive two states in a row.
            LogManager.getInstance()!!.info(null, GsonUtils.toJson(result), null)
        } catch (e: Exception) {
            stateViewModel?.disposeIntent(AppsAction.OpenAppState(false))

        }
        stateViewModel?.disposeIntent(AppsAction.OpenAppState(result.isSuccessful))
        if(!result.isSuccessful){
            if(!thirdDialog.isShowing){
                thirdDialog.show()
            }
        }
        val status = result.status
        val errorMessage = result.errorMessage
        syncDataToLog("FitBit ThirdAppsActivity onAuthFinished status:$status message:$errorMessage")
    }

    /**
     * Log lines go through the third-party manager rather than LogManager.
     */
    private fun syncDataToLog(msg: String?) {
        ThirdPartyFunctionManager.getInstance().syncDataToLog(msg)
    }

}
